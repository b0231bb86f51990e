/*
 * Describes one room piece of a fortress layout. createPiece builds the oriented box and returns a
 * piece only when that box is valid and free of overlaps. The constructor rolls whether a chest
 * will appear, and the "Chest" tag carries that flag through saving and loading. addComponentParts
 * later carves the room inside whichever box it is given and places the chest at most once.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class ChestRoomPiece extends FortressPiece {

    /**
     * Cleared once the chest is placed, and writeAdditional saves the current value, so a reloaded
     * piece does not place a second chest.
     */
    private boolean hasChest;
    private static final String CLASS_ID = "CL_00000461";

    public ChestRoomPiece() {
    }

    public ChestRoomPiece(int componentType, Random random, StructureBoundingBox boundingBox, Direction orientation) {
        super(componentType);
        this.orientation = orientation;
        this.boundingBox = boundingBox;
        // nextInt(3) returns 0, 1 or 2, so about one room in three gets a chest.
        this.hasChest = random.nextInt(3) == 0;
    }

    @Override
    protected void readAdditional(NbtCompound tag) {
        super.readAdditional(tag);
        this.hasChest = tag.getBoolean("Chest");
    }

    @Override
    protected void writeAdditional(NbtCompound tag) {
        super.writeAdditional(tag);
        tag.setBoolean("Chest", this.hasChest);
    }

    @Override
    public void buildComponent(StructurePiece startPiece, List list, Random random) {
        this.addChildPieceForward((FortressStart) startPiece, list, random, 0, 1, true);
    }

    public static ChestRoomPiece createPiece(List list, Random random, int x, int y, int z, Direction orientation, int componentType) {
        StructureBoundingBox box = StructureBoundingBox.createOriented(x, y, z, -1, 0, 0, 5, 7, 5, orientation);
        // Yields null when isValidBox fails or a piece already in the list intersects the box, so
        // callers must check for null.
        return isValidBox(box) && StructurePiece.findIntersecting(list, box) == null
                ? new ChestRoomPiece(componentType, random, box, orientation) : null;
    }

    @Override
    public boolean addComponentParts(World world, Random random, StructureBoundingBox box) {
        // Local coordinates run 0 to 4 across and 0 to 6 up: brick floor at y 0-1, air at y 2-5,
        // then brick and fence walls on the x=4 and z=4 sides and a pillar at corner x=0,z=0.
        this.fillWithBlocks(world, box, 0, 0, 0, 4, 1, 4, Blocks.netherBrick.getDefaultState(), Blocks.netherBrick.getDefaultState(), false);
        this.fillWithBlocks(world, box, 0, 2, 0, 4, 5, 4, Blocks.AIR.getDefaultState(), Blocks.AIR.getDefaultState(), false);
        this.fillWithBlocks(world, box, 4, 2, 0, 4, 5, 4, Blocks.netherBrick.getDefaultState(), Blocks.netherBrick.getDefaultState(), false);
        this.fillWithBlocks(world, box, 4, 3, 1, 4, 4, 1, Blocks.netherBrickFence.getDefaultState(), Blocks.netherBrickFence.getDefaultState(), false);
        this.fillWithBlocks(world, box, 4, 3, 3, 4, 4, 3, Blocks.netherBrickFence.getDefaultState(), Blocks.netherBrickFence.getDefaultState(), false);
        this.fillWithBlocks(world, box, 0, 2, 0, 0, 5, 0, Blocks.netherBrick.getDefaultState(), Blocks.netherBrick.getDefaultState(), false);
        this.fillWithBlocks(world, box, 0, 2, 4, 3, 5, 4, Blocks.netherBrick.getDefaultState(), Blocks.netherBrick.getDefaultState(), false);
        this.fillWithBlocks(world, box, 1, 3, 4, 1, 4, 4, Blocks.netherBrickFence.getDefaultState(), Blocks.netherBrick.getDefaultState(), false);
        this.fillWithBlocks(world, box, 3, 3, 4, 3, 4, 4, Blocks.netherBrickFence.getDefaultState(), Blocks.netherBrick.getDefaultState(), false);

        // The chest spot is local (3,2,3) and is only filled while it lies inside the box being
        // generated now; clearing hasChest first stops a later call with another box from adding a
        // second chest.
        if (this.hasChest && box.contains(new BlockPosition(this.getXWithOffset(3, 3), this.getYWithOffset(2), this.getZWithOffset(3, 3)))) {
            this.hasChest = false;
            // The last argument is 2 plus 0..3, so from 2 to 5.
            this.placeChestWithLoot(world, box, random, 3, 2, 3, chestLoot, 2 + random.nextInt(4));
        }

        this.fillWithBlocks(world, box, 0, 6, 0, 4, 6, 4, Blocks.netherBrick.getDefaultState(), Blocks.netherBrick.getDefaultState(), false);

        // Under each of the 25 floor cells, bricks are filled downward from y -1 while the blocks
        // are air, so the room rests on columns.
        for (int i = 0; i <= 4; ++i) {
            for (int j = 0; j <= 4; ++j) {
                this.fillColumnDownWhileAir(world, Blocks.netherBrick.getDefaultState(), i, -1, j, box);
            }
        }

        return true;
    }
}
