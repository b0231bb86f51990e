package unnamed;

import java.util.List;
import java.util.Random;

public class VillageHousePiece extends StrongholdPiece
{
    /**
     * Each flag opens a 3-high gap in that side wall and lets a further piece attach there. Both
     * are saved under "Left" and "Right".
     */
    private boolean hasLeftDoor;
    private boolean hasRightDoor;
    private static final String __OBFID = "CL_00000500";

    public VillageHousePiece() {}

    public VillageHousePiece(int type, Random random, StructureBoundingBox box, Direction facing)
    {
        super(type);
        this.orientation = facing;
        this.doorType = this.chooseDoorType(random);
        this.boundingBox = box;
        // The two sides are drawn independently at even odds, so about one house in four gets both
        // side doors.
        this.hasLeftDoor = random.nextInt(2) == 0;
        this.hasRightDoor = random.nextInt(2) == 0;
    }

    /**
     * Writes the door flags to NBT.
     */
    @Override
    protected void writeStructureData(NbtCompound nbt)
    {
        // The superclass writes first and reading follows the same order, so the base data and
        // these two keys stay in step.
        super.writeStructureData(nbt);
        nbt.setBoolean("Left", this.hasLeftDoor);
        nbt.setBoolean("Right", this.hasRightDoor);
    }

    /**
     * Reads the door flags from NBT.
     */
    @Override
    protected void readAdditionalFromNBT(NbtCompound nbt)
    {
        super.readAdditionalFromNBT(nbt);
        this.hasLeftDoor = nbt.getBoolean("Left");
        this.hasRightDoor = nbt.getBoolean("Right");
    }

    /**
     * Attaches the next piece and, where this house has side doors, the pieces beside them.
     */
    @Override
    public void postProcess(StructurePiece piece, List list, Random random) {
        // The forward piece is tried for every house. A side piece is tried only where the
        // matching door flag is set.
        this.createNextPiece((StartPiece)piece, list, random, 1, 1);

        if (this.hasLeftDoor)
        {
            this.createWestPiece((StartPiece)piece, list, random, 1, 2);
        }

        if (this.hasRightDoor)
        {
            this.createEastPiece((StartPiece)piece, list, random, 1, 2);
        }
    }

    /**
     * Returns a new house if its box is valid and free, else null.
     */
    public static VillageHousePiece tryCreate(List list, Random random, int x, int y, int z, Direction facing, int type)
    {
        // Size 5 by 5 by 7, matching the local ranges 0..4, 0..4 and 0..6 filled when building.
        StructureBoundingBox box = StructureBoundingBox.getComponentToAddBoundingBox(x, y, z, -1, -1, 0, 5, 5, 7, facing);
        // Null when the box fails the bounds check or overlaps any piece already in the list.
        return isValidBounds(box) && StructurePiece.findIntersecting(list, box) == null ? new VillageHousePiece(type, random, box, facing) : null;
    }

    /**
     * Builds the house; returns false if liquid touches its edge.
     */
    @Override
    public boolean addComponentParts(World world, Random random, StructureBoundingBox box)
    {
        // When liquid touches the edge, nothing is placed at all.
        if (this.hasLiquidAtEdge(world, box))
        {
            return false;
        }
        else
        {
            this.fillWithRandomizedBlocks(world, box, 0, 0, 0, 4, 4, 6, true, random, BlockSelectors.WALLS);
            this.placeDoorBlocks(world, random, box, this.doorType, 1, 1, 0);
            // The back wall at z=6 always gets a plain opening. The front at z=0 uses the door
            // type picked in the constructor.
            this.placeDoorBlocks(world, random, box, DoorType.OPENING, 1, 1, 6);
            // Each of the four torch spots has its own 10% chance.
            this.randomlyPlaceBlock(world, box, random, 0.1F, 1, 2, 1, Blocks.torch.getDefaultState());
            this.randomlyPlaceBlock(world, box, random, 0.1F, 3, 2, 1, Blocks.torch.getDefaultState());
            this.randomlyPlaceBlock(world, box, random, 0.1F, 1, 2, 5, Blocks.torch.getDefaultState());
            this.randomlyPlaceBlock(world, box, random, 0.1F, 3, 2, 5, Blocks.torch.getDefaultState());

            if (this.hasLeftDoor)
            {
                // Clears x=0, y 1..3, z 2..4, so the gap lines up with the side piece attached in
                // postProcess.
                this.fillWithBlocks(world, box, 0, 1, 2, 0, 3, 4, Blocks.AIR.getDefaultState(), Blocks.AIR.getDefaultState(), false);
            }

            if (this.hasRightDoor)
            {
                this.fillWithBlocks(world, box, 4, 1, 2, 4, 3, 4, Blocks.AIR.getDefaultState(), Blocks.AIR.getDefaultState(), false);
            }

            return true;
        }
    }
}
