// Stand-in for the game's stronghold piece base: a structure piece that may know its portal room.
// It is the first-commit DoorPiece (the stronghold piece with its entry door and its links to the
// next stronghold piece) under the name the stronghold generator casts to.
package unnamed;

import java.util.Random;

public class StrongholdPiece extends DoorPiece {
    public StructurePiece portalRoom;

    public StrongholdPiece() {
    }

    public StrongholdPiece(int type) {
        super(type);
    }

    // Added for world generation (structures): stronghold pieces call the door hook with the level they
    // hold; it hands on to the door of the stronghold piece base (DoorPiece), which takes the world.
    @Override
    protected void placeDoorBlocks(BaseLevel world, Random random, BoundingBox2 box, DoorType type, int x, int y, int z) {
        if (world instanceof World) {
            placeDoorBlocks((World) world, random, box instanceof StructureBoundingBox ? (StructureBoundingBox) box
                : new StructureBoundingBox(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ), type, x, y, z);
        }
    }
}
