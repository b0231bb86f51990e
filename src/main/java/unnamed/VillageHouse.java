/*
 * Builds a structure piece filling a 5 by 11 by 5 block column, with a door near the top of the
 * front face, an opening at the bottom of the back face and a winding plank path between them,
 * then links one further piece after itself. A piece built from plain coordinates is marked as the
 * source. That flag is saved and restored through the NBT tag, so postProcess can switch the
 * shared VillagePieces.pieceClass before linking.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class VillageHouse extends DoorPiece {

    /**
     * True only for pieces built by the coordinate constructor; persisted under the "Source" key.
     */
    private boolean fromSource;
    private static final String CLASS_ID = "CL_00000498";

    /**
     * Leaves orientation, door type, bounds and fromSource at their defaults, so they must be
     * filled before the piece is used.
     */
    public VillageHouse() {

    }

    public VillageHouse(int componentType, Random random, int x, int z) {
        super(componentType);
        this.fromSource = true;
        this.orientation = Plane.HORIZONTAL.random(random);

        this.doorType = DoorType.OPENING;
        // Both branches give the same box: for x=10, z=20 it spans 10..14, 64..74, 20..24, eleven
        // rows high to match the 0..10 fill.
        switch (this.orientation)
        {
            case NORTH:
            case SOUTH:
                this.boundingBox = new StructureBoundingBox(x, 64, z, x + 5 - 1, 74, z + 5 - 1);
                break;
            default:
                this.boundingBox = new StructureBoundingBox(x, 64, z, x + 5 - 1, 74, z + 5 - 1);
        }
    }

    public VillageHouse(int type, Random random, StructureBoundingBox bounding, Direction facing)
    {
        super(type);
        this.fromSource = false;
        this.orientation = facing;
        this.doorType = randomDoorType(random);
        this.boundingBox = bounding;
    }

    @Override
    protected void writeAdditionalToNBT(NbtCompound tag)
    {
        super.writeAdditionalToNBT(tag);
        tag.setBoolean("Source", this.fromSource);
    }

    @Override
    protected void readAdditionalFromNBT(NbtCompound tag)
    {
        super.readAdditionalFromNBT(tag);
        this.fromSource = tag.getBoolean("Source");
    }

    /**
     * Links the next piece; a source piece first sets the shared piece class to a road.
     */
    @Override
    public void postProcess(StructurePiece start, List list, Random random)    {
        // Set before createNextPiece, so any read of the shared field during that call sees the
        // road class.
        if (this.fromSource) VillagePieces.pieceClass = VillageRoad.class;
        this.createNextPiece((VillageStart)start, list, random, 1, 1);
    }

    public static VillageHouse createPiece(List list, Random random, int x, int y, int z, Direction facing, int componentType)
    {
        // Offsets -1, -7, 0 with size 5, 11, 5 match the local 0..4, 0..10, 0..4 extents used in
        // addComponentParts.
        StructureBoundingBox box = StructureBoundingBox.createBox(x, y, z, -1, -7, 0, 5, 11, 5, facing);
        // Returns null when the box fails isValidBounds or overlaps a piece already in list, so
        // callers must check for null.
        return isValidBounds(box) && StructurePiece.findIntersecting(list, box) == null ? new VillageHouse(componentType, random, box, facing) : null;
    }

    /**
     * Builds the piece inside the given bounds; returns false when liquid touches its edges.
     */
    @Override
    public boolean addComponentParts(BaseLevel world, Random random, StructureBoundingBox bounding)
    {
        // Returns before any block is placed.
        if (this.hasLiquidAtEdge(world, bounding)) return false;

        this.fillWithRandomizedBlocks(world, bounding, 0, 0, 0, 4, 10, 4, true, random, VillagePieces.DEFAULT);
        // The upper door at local height 7 on the z=0 face uses this piece's door type; the lower
        // one at height 1 on the z=4 face is always an opening.
        this.placeDoorBlocks(world, random, bounding, this.doorType, 1, 7, 0);
        this.placeDoorBlocks(world, random, bounding, DoorType.OPENING, 1, 1, 4);

        // Plank steps drop one row per corner while circling x 1..3, z 1..3: height 6 at (2,1), 5
        // at (1,1), 4 at (1,3), 3 at (3,3), 2 at (3,1), 1 at (1,1). At each corner a stone block
        // sits one row above the plank.
        this.placeBlock(world, Blocks.planks.getDefaultState(), 2, 6, 1, bounding);
        this.placeBlock(world, Blocks.planks.getDefaultState(), 1, 5, 1, bounding);
        this.placeBlock(world, Blocks.stoneBlocks.fromMaterial(Material.STONE.toKey()), 1, 6, 1, bounding);
        this.placeBlock(world, Blocks.planks.getDefaultState(), 1, 5, 2, bounding);
        this.placeBlock(world, Blocks.planks.getDefaultState(), 1, 4, 3, bounding);
        this.placeBlock(world, Blocks.stoneBlocks.fromMaterial(Material.STONE.toKey()), 1, 5, 3, bounding);
        this.placeBlock(world, Blocks.planks.getDefaultState(), 2, 4, 3, bounding);
        this.placeBlock(world, Blocks.planks.getDefaultState(), 3, 3, 3, bounding);
        this.placeBlock(world, Blocks.stoneBlocks.fromMaterial(Material.STONE.toKey()), 3, 4, 3, bounding);
        this.placeBlock(world, Blocks.planks.getDefaultState(), 3, 3, 2, bounding);
        this.placeBlock(world, Blocks.planks.getDefaultState(), 3, 2, 1, bounding);
        this.placeBlock(world, Blocks.stoneBlocks.fromMaterial(Material.STONE.toKey()), 3, 3, 1, bounding);
        this.placeBlock(world, Blocks.planks.getDefaultState(), 2, 2, 1, bounding);
        this.placeBlock(world, Blocks.planks.getDefaultState(), 1, 1, 1, bounding);
        this.placeBlock(world, Blocks.stoneBlocks.fromMaterial(Material.STONE.toKey()), 1, 2, 1, bounding);
        this.placeBlock(world, Blocks.planks.getDefaultState(), 1, 1, 2, bounding);
        this.placeBlock(world, Blocks.stoneBlocks.fromMaterial(Material.STONE.toKey()), 1, 1, 3, bounding);

        return true;
    }

}
