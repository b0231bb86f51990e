// Stand-in for a structure piece that owns positioned facings (PositionedFacing): keeps the ones added to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Piece {
}
