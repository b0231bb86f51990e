// Stand-in for one of the game's room-graph pieces placed in a given box; keeps the seed it is
// given.
package unnamed;

public class SmallHutPiece extends MonumentPiece {
    protected int seed;

    public SmallHutPiece(Direction facing, StructureBoundingBox box, int seed) {
        super(1);
        this.facing = facing;
        this.orientation = facing;
        this.boundingBox = box;
        this.seed = seed;
    }
}
