/*
 * Places a small sandstone structure with water in its middle on sand ground. canUseGoal first
 * walks pos down through air, then rejects the spot unless the ground is plain sand with support
 * beneath every column of a 5x5 area. It then passes block states to checkLight with flag 2, in
 * this order: a two-layer 5x5 sandstone base, water at the centre and its four horizontal
 * neighbours, a sandstone rim with slab midpoints, four corner pillars and a 3x3 roof.
 */
package unnamed;

import com.google.common.base.Predicates;

import java.util.Iterator;
import java.util.Random;

public class StructureGenerator extends WorldGenerator
{
    /**
     * Only sand whose variant is SAND matches, so other sand variants reject the spot.
     */
    private static final BlockStatePredicate groundFilter = BlockStatePredicate.forBlock(Blocks.sand).where(SandBlock.VARIANT, Predicates.equalTo(SandType.SAND));
    /**
     * Bottom-half sand stone slab, used at the rim midpoints and around the roof centre.
     */
    private final BlockState accentBlock = Blocks.stoneSlab.getDefaultState().withProperty(StoneSlabBlock.VARIANT, StoneSlabType.SAND).withProperty(StoneSlabBlock.HALF, SlabHalf.BOTTOM);
    private final BlockState floorBlock = Blocks.sandstone.getDefaultState();
    private final BlockState centerBlock = Blocks.flowingWater.getDefaultState();
    private static final String __OBFID = "CL_00000407";

    @Override
    public boolean canUseGoal(World worldIn, Random random, BlockPos pos)
    {
        // Move down through air until solid ground is reached
        for (; worldIn.isAirBlock(pos) && pos.getY() > 2; pos = pos.down())
        {
            ;
        }

        if (!groundFilter.matches(worldIn.getBlockState(pos)))
        {
            return false;
        }
        else
        {
            int i;
            int j;

            for (i = -2; i <= 2; ++i)
            {
                for (j = -2; j <= 2; ++j)
                {
                    // A column fails only when both blocks under it are air, so one solid block at
                    // y-1 or y-2 is enough.
                    if (worldIn.isAirBlock(pos.addOffset(i, -1, j)) && worldIn.isAirBlock(pos.addOffset(i, -2, j)))
                    {
                        return false;
                    }
                }
            }

            // Layers y-1 and y, 25 blocks each; layer y is partly overwritten by the water calls
            // that follow.
            for (i = -1; i <= 0; ++i)
            {
                for (j = -2; j <= 2; ++j)
                {
                    for (int k = -2; k <= 2; ++k)
                    {
                        worldIn.checkLight(pos.addOffset(j, i, k), this.floorBlock, 2);
                    }
                }
            }

            // Water goes in after the base, so these five positions end up as water rather than
            // sandstone.
            worldIn.checkLight(pos, this.centerBlock, 2);
            Iterator iterator = FacingPlane.HORIZONTAL.iterator();

            while (iterator.hasNext())
            {
                Direction enumfacing = (Direction)iterator.next();
                worldIn.checkLight(pos.offset(enumfacing), this.centerBlock, 2);
            }

            for (i = -2; i <= 2; ++i)
            {
                for (j = -2; j <= 2; ++j)
                {
                    // Only the 16 border cells of the 5x5 ring qualify, e.g. (-2,1,0) but not
                    // (-1,1,0).
                    if (i == -2 || i == 2 || j == -2 || j == 2)
                    {
                        worldIn.checkLight(pos.addOffset(i, 1, j), this.floorBlock, 2);
                    }
                }
            }

            // Called after the rim loop, so the four edge midpoints end up as slabs.
            worldIn.checkLight(pos.addOffset(2, 1, 0), this.accentBlock, 2);
            worldIn.checkLight(pos.addOffset(-2, 1, 0), this.accentBlock, 2);
            worldIn.checkLight(pos.addOffset(0, 1, 2), this.accentBlock, 2);
            worldIn.checkLight(pos.addOffset(0, 1, -2), this.accentBlock, 2);

            for (i = -1; i <= 1; ++i)
            {
                for (j = -1; j <= 1; ++j)
                {
                    // The roof is 3x3 at y+4, with a sandstone block in the middle and eight slabs
                    // around it.
                    if (i == 0 && j == 0)
                    {
                        worldIn.checkLight(pos.addOffset(i, 4, j), this.floorBlock, 2);
                    }
                    else
                    {
                        worldIn.checkLight(pos.addOffset(i, 4, j), this.accentBlock, 2);
                    }
                }
            }

            // The corner pillars span y+1 to y+3, so they reach the roof at y+4.
            for (i = 1; i <= 3; ++i)
            {
                worldIn.checkLight(pos.addOffset(-1, i, -1), this.floorBlock, 2);
                worldIn.checkLight(pos.addOffset(-1, i, 1), this.floorBlock, 2);
                worldIn.checkLight(pos.addOffset(1, i, -1), this.floorBlock, 2);
                worldIn.checkLight(pos.addOffset(1, i, 1), this.floorBlock, 2);
            }

            return true;
        }
    }
}
