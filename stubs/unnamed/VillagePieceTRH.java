// Stand-in for one of the game's village building pieces. Choosing and sizing the building is the
// game's work, so createPiece finds no room and returns null.
package unnamed;

import java.util.List;
import java.util.Random;

public class VillagePieceTRH extends VillagePieceBase {
    public static VillagePieceTRH createPiece(VillagePieceStart start, List pieces, Random random, int x, int y, int z, Direction facing, int type) {
        return null;
    }
}
