// Stand-in for one of the game's village pieces that is placed from a box found first. Finding the
// box is the game's work, so createPiece finds none and returns null.
package unnamed;

import java.util.List;
import java.util.Random;

public class VillagePieceSR extends VillagePieceBase {
    public VillagePieceSR(VillagePieceStart start, int type, Random random, StructureBoundingBox box, Direction facing) {
        super(type);
        this.orientation = facing;
        this.boundingBox = box;
    }

    public static StructureBoundingBox createPiece(VillagePieceStart start, List pieces, Random random, int x, int y, int z, Direction facing) {
        return null;
    }
}
