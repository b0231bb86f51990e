// Stand-in for the village chooser's field ("ViF"): the first-commit StructureRoom, the field of two
// crop kinds (its rows beside the middle), whose createPiece sizes it. That piece keeps no start, so none is handed on.
package unnamed;

import java.util.List;
import java.util.Random;

public class VariantPiece extends StructureRoom {
    public static StructureRoom createPiece(VillagePieceStart start, List pieces, Random random, int x, int y, int z, Direction facing, int type) {
        return StructureRoom.createPiece(null, pieces, random, x, y, z, facing, type);
    }
}
