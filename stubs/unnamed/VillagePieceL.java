// Stand-in for the village chooser's fallback piece: it is the first-commit BuildingPiece, whose
// createPiece finds its box.
package unnamed;

import java.util.Random;

public class VillagePieceL extends BuildingPiece {
    public VillagePieceL(VillagePieceStart start, int type, Random random, StructureBoundingBox box, Direction facing) {
        super(start, type, random, box, facing);
    }
}
