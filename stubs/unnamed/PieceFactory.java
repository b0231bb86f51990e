// Stand-in for the game's chooser of the next stronghold piece. Choosing is the game's work, so it
// adds nothing and returns null.
package unnamed;

import java.util.List;
import java.util.Random;

public class PieceFactory {
    public static StructurePiece createPiece(VillageStart start, List list, Random random, int x, int y, int z, Direction facing, int type) {
        return null;
    }
}
