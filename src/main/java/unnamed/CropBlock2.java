package unnamed;

import java.util.Random;

public class CropBlock2 extends Block
{

    /**
     * Age runs from 0 to 15; reaching 15 lets a random tick grow a block above.
     */
    public static final PropertyInteger AGE = PropertyInteger.create("age", 0, 15);
    private static final String CLASS_ID = "CL_00000210";

    protected CropBlock2()
    {
        super(BlockProperties.PLANTS);
        this.setDefaultState(this.blockState.getBaseState().withProperty(AGE, 0));
        // Growth happens only through randomTick.
        this.setTickRandomly(true);
        this.setCreativeTab(CreativeTabs2.DECORATIONS);
    }

    /**
     * Grows a new block on top once the age reaches 15, up to a height of three.
     */
    @Override
    public void randomTick(BaseLevel worldIn, BlockPos pos, BlockState state, Random random)
    {
        BlockPos above = pos.up();

        // Nothing grows unless the space above is air.
        if (worldIn.isAirBlock(above))
        {
            int height = 1;

            // Counts matching blocks downward; height includes pos, so a lone block gives 1.
            while (worldIn.getBlockState(pos.down(height)).getBlock() == this)
            {
                ++height;
            }

            // Only columns of one or two blocks grow, so a stack tops out at three.
            if (height < 3)
            {
                int age = (Integer) state.getValue(AGE);

                if (age == 15)
                {
                    worldIn.setBlockState(above, this.getDefaultState());
                    // After growing, this block restarts from age 0.
                    BlockState resetState = state.withProperty(AGE, 0);
                    worldIn.checkLight(pos, resetState, 4);
                    this.dropIfUnsupported(worldIn, above, resetState, this);
                }
                else
                {
                    worldIn.checkLight(pos, state.withProperty(AGE, age + 1), 4);
                }
            }
        }
    }

    @Override
    public BoundingBox getCollisionBox(BaseLevel worldIn, BlockPos pos, BlockState state)
    {
        float inset = 0.0625F;
        // Inset by 1/16 on the four sides and the top, e.g. x spans 0.0625 to 0.9375 within the
        // block.
        return new BoundingBox(pos.getX() + inset, pos.getY(), pos.getZ() + inset, pos.getX() + 1 - inset, pos.getY() + 1 - inset, pos.getZ() + 1 - inset);
    }

    @Override
    public BoundingBox getSelectionBox(BaseLevel worldIn, BlockPos pos)
    {
        float inset = 0.0625F;
        // Unlike the collision box, this keeps the full block height.
        return new BoundingBox(pos.getX() + inset, pos.getY(), pos.getZ() + inset, pos.getX() + 1 - inset, pos.getY() + 1, pos.getZ() + 1 - inset);
    }

    @Override
    public boolean isFullCube()
    {
        return false;
    }

    @Override
    public boolean isOpaque()
    {
        return false;
    }

    /**
     * Checks if this block can be placed exactly at the given position.
     */
    @Override
    public boolean canPlaceBlockAt(BaseLevel worldIn, BlockPos pos)
    {
        // Both the inherited check and canPlaceOn must pass.
        return super.canPlaceBlockAt(worldIn, pos) ? this.canPlaceOn(worldIn, pos) : false;
    }

    /**
     * Breaks the block, with drops, when it can no longer stay at the given position.
     */
    @Override
    public void dropIfUnsupported(BaseLevel worldIn, BlockPos pos, BlockState state, Block2 neighborBlock)
    {
        if (!this.canPlaceOn(worldIn, pos))
        {
            worldIn.destroyBlock(pos, true);
        }
    }

    /**
     * Fails when any horizontal neighbour is solid; otherwise the block below must be a cactus or
     * dirt.
     */
    public boolean canPlaceOn(BaseLevel worldIn, BlockPos pos)
    {
        for (Direction facing : (Iterable<Direction>) DirectionSets.HORIZONTAL)
        {
            if (worldIn.getBlockState(pos.offset(facing)).getBlock().getMaterial().isSolid())
            {
                return false;
            }
        }

        Block2 below = worldIn.getBlockState(pos.down()).getBlock();
        return below == Blocks.CACTUS || below == Blocks.DIRT;
    }

    /**
     * Deals one point of damage to the given entity.
     */
    @Override
    public void applyModifier(BaseLevel worldIn, BlockPos pos, BlockState state, Entity2 placer)
    {
        placer.attackEntityFrom(DamageSource.GENERIC, 1.0F);
    }

    @Override
    public RenderLayer getRenderLayer()
    {
        return RenderLayer.CUTOUT;
    }

    /**
     * Returns the default state with the given age.
     */
    @Override
    public BlockState withAge(int age)
    {
        return this.getDefaultState().withProperty(AGE, age);
    }

    /**
     * Returns the age stored in the given state.
     */
    @Override
    public int getAge(BlockState state)
    {
        return (Integer) state.getValue(AGE);
    }

    @Override
    protected BlockStateContainer createBlockState()
    {
        return new BlockStateContainer(this, AGE);
    }
}
