// Stand-in for one of the game's room-graph pieces placed in a given box.
package unnamed;

public class SpawnerPlacement extends MonumentPiece {
    public SpawnerPlacement(Direction facing, StructureBoundingBox box) {
        super(1);
        this.facing = facing;
        this.orientation = facing;
        this.boundingBox = box;
    }
}
