/*
 * Builds a small village marker by laying out a three-wide, four-high, two-deep slot from a
 * position and facing, and turning it down if it meets an existing piece. When placed, it first
 * settles on the ground once, then empties the slot and stands a log post topped by white wool
 * with an oak stair on each side.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class BuildingPiece extends VillagePieceBase
{
    private static final String CLASS_ID = "CL_00000520";

    public BuildingPiece() {}

    public BuildingPiece(ComponentType p_i45570_1_, int p_i45570_2_, Random p_i45570_3_, StructureBoundingBox p_i45570_4_, Direction p_i45570_5_)
    {
        super(p_i45570_1_, p_i45570_2_);
        this.orientation = p_i45570_5_;
        this.boundingBox = p_i45570_4_;
    }

    public static StructureBoundingBox createPiece(ComponentType p_175849_1_, List p_175849_2_, Random p_175849_3_, int p_175849_4_, int p_175849_5_, int p_175849_6_, Direction p_175849_7_)
    {
        // The box spans local offsets 0 to 2 in x, 0 to 3 in y and 0 to 1 in z, turned by the
        // facing.
        StructureBoundingBox structureboundingbox = StructureBoundingBox.getComponentToAddBoundingBox(p_175849_4_, p_175849_5_, p_175849_6_, 0, 0, 0, 3, 4, 2, p_175849_7_);
        // A null result tells the caller the slot overlaps a piece already in the list.
        return StructureComponent.findIntersecting(p_175849_2_, structureboundingbox) != null ? null : structureboundingbox;
    }

    @Override
	public boolean addComponentParts(BaseLevel p_74875_1_, Random p_74875_2_, StructureBoundingBox p_74875_3_)
    {
        if (this.groundLevel < 0)
        {
            this.groundLevel = this.getGroundLevel(p_74875_1_, p_74875_3_);

            // groundLevel stays negative here, so a later call measures again; true is returned
            // with nothing placed.
            if (this.groundLevel < 0)
            {
                return true;
            }

            // This moves the box so its top (4 high) puts minY at groundLevel. For example, with
            // groundLevel 64 and maxY 63 the offset is 4, giving minY 64.
            this.boundingBox.offset(0, this.groundLevel - this.boundingBox.maxY + 4 - 1, 0);
        }

        this.fillWithBlocks(p_74875_1_, p_74875_3_, 0, 0, 0, 2, 3, 1, Blocks.AIR.getDefaultState(), Blocks.AIR.getDefaultState(), false);
        this.placeBlock(p_74875_1_, Blocks.log.getDefaultState(), 1, 0, 0, p_74875_3_);
        this.placeBlock(p_74875_1_, Blocks.log.getDefaultState(), 1, 1, 0, p_74875_3_);
        this.placeBlock(p_74875_1_, Blocks.log.getDefaultState(), 1, 2, 0, p_74875_3_);
        this.placeBlock(p_74875_1_, Blocks.wool.getStateFromMeta(DyeColor2.WHITE.getMetadata()), 1, 3, 0, p_74875_3_);
        // The flag swaps the side stairs: for EAST or NORTH the opposite-facing stair goes at x 2
        // and the rotateY one at x 0, otherwise the reverse.
        boolean flag = this.orientation == Direction.EAST || this.orientation == Direction.NORTH;
        this.placeBlock(p_74875_1_, Blocks.oakStairs.getDefaultState().withProperty(BlockStairs.FACING, this.orientation.getOpposite()), flag ? 2 : 0, 3, 0, p_74875_3_);
        this.placeBlock(p_74875_1_, Blocks.oakStairs.getDefaultState().withProperty(BlockStairs.FACING, this.orientation), 1, 3, 1, p_74875_3_);
        this.placeBlock(p_74875_1_, Blocks.oakStairs.getDefaultState().withProperty(BlockStairs.FACING, this.orientation.rotateY()), flag ? 0 : 2, 3, 0, p_74875_3_);
        // z -1 lies just outside the box's own z range of 0 to 1.
        this.placeBlock(p_74875_1_, Blocks.oakStairs.getDefaultState().withProperty(BlockStairs.FACING, this.orientation.rotateCounterclockwise()), 1, 3, -1, p_74875_3_);
        return true;
    }
}
