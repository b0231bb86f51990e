// Stand-in for the village chooser's small house ("ViSmH"): the first-commit WitchHutPiece2, the small house
// piece, whose createPiece sizes it. That piece keeps no start, so none is handed on.
package unnamed;

import java.util.List;
import java.util.Random;

public class VillagePieceSmH extends WitchHutPiece2 {
    public static WitchHutPiece2 createPiece(VillagePieceStart start, List pieces, Random random, int x, int y, int z, Direction facing, int type) {
        return WitchHutPiece2.createPiece(null, pieces, random, x, y, z, facing, type);
    }
}
