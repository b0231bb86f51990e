package unnamed;

import java.util.Iterator;
import java.util.Random;

public class CropBlock extends Block
{
    public static final PropertyInteger AGE = PropertyInteger.create("age", 0, 15);
    private static final String __OBFID = "CL_00000300";

    protected CropBlock()
    {
        super(BlockProperties.flagsLit);
        this.setDefaultState(this.blockStates.getBaseState().withProperty(AGE, 0));
        float f = 0.375F;
        this.setBlockBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 1.0F, 0.5F + f);
        this.setTickRandomly(true);
    }

    public void updateTick(BaseLevel world, BlockPos pos, BlockState state, Random rand)
    {
        if ((world.getBlockState(pos.down()).getBlock() == Blocks.REEDS || CropBlock.this.checkAndDrop(world, pos, state)) && world.isAirBlock(pos.up()))
        {
            int i = 1;

            while (world.getBlockState(pos.down(i)).getBlock() == CropBlock.this)
            {
                ++i;
            }

            if (i < 3)
            {
                int j = (Integer)state.getValue(AGE);

                if (j == 15)
                {
                    world.setBlockState(pos.up(), CropBlock.this.getDefaultState());
                    world.setBlockState(pos, state.withProperty(AGE, 0), 4);
                }
                else
                {
                    world.setBlockState(pos, state.withProperty(AGE, j + 1), 4);
                }
            }
        }
    }

    public boolean canPlaceBlockAt(BaseLevel world, BlockPos pos)
    {
        Block block = world.getBlockState(pos.down()).getBlock();

        if (block == this)
        {
            return true;
        }
        else if (block != Blocks.FARMLAND && block != Blocks.GRASS && block != Blocks.DIRT)
        {
            return false;
        }
        else
        {
            Iterator iterator = DirectionPlane.HORIZONTAL.iterator();
            Direction enumfacing;

            do
            {
                if (!iterator.hasNext())
                {
                    return false;
                }

                enumfacing = (Direction)iterator.next();
            }
            while (world.getBlockState(pos.offset(enumfacing).down()).getBlock().getMaterial() != BlockProperties.flagsLitCollidable);

            return true;
        }
    }

    public void neighborChanged(BaseLevel world, BlockPos pos, BlockState state, Block neighborBlock)
    {
        this.checkAndDrop(world, pos, state);
    }

    protected final boolean checkAndDrop(BaseLevel world, BlockPos pos, BlockState state)
    {
        if (this.canGrowAt(world, pos))
        {
            return true;
        }
        else
        {
            this.dropBlockAsItem(world, pos, state, 0);
            world.setBlockToAir(pos);
            return false;
        }
    }

    public boolean canGrowAt(BaseLevel world, BlockPos pos)
    {
        return this.canPlaceBlockAt(world, pos);
    }

    public BoundingBox getCollisionBoundingBox(BaseLevel world, BlockPos pos, BlockState state) {
        return null;
    }
    
    public Item getItemDropped(BlockState state, Random rand, int fortune)
    {
        return Items.SEEDS;
    }

    public boolean isOpaqueCube()
    {
        return false;
    }

    public boolean isFullCube()
    {
        return false;
    }

    /**
     * Gets an item for the block being called on.
     */
    public Item getPickedItem(BaseLevel world, BlockPos pos)
    {
        return Items.SEEDS;
    }

    /**
     * Returns the biome's grass color at the given position.
     */
    public int getQuantityDropped(WorldAccessor worldIn, BlockPos pos, int blackModelID)
    {
        return worldIn.getBiome(pos).getGrassColorAt(pos);
    }

    public RenderLayer getRenderLayer()
    {
        return RenderLayer.CUTOUT;
    }

    /**
     * Convert the given metadata into a BlockState for this Block
     */
    public BlockState getStateFromMeta(int meta)
    {
        return this.getDefaultState().withProperty(AGE, meta);
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    public int getMetaFromState(BlockState state)
    {
        return (Integer)state.getValue(AGE);
    }

    protected BlockStateContainer createBlockState()
    {
        return new BlockStateContainer(this, AGE);
    }
}
