package unnamed;

import java.util.Random;

public class PressurePlate extends Block
{
    private final boolean weighted;
    private static final String __OBFID = "CL_00000297";

    public PressurePlate(boolean weighted)
    {
        super(BlockProperties.flagsTileEntityNoCollision);
        this.weighted = weighted;

        if (weighted)
        {
            this.setLightLevel(1.0F);
        }
    }

    @Override
    public void onEntityCollided(World world, BlockPos pos, BlockState state)
    {
        if (!world.isRemote)
        {
            if (this.weighted && !world.isBlockPowered(pos))
            {
                world.setBlockState(pos, Blocks.GOLD_PLATE.getDefaultState(), 2);
            }
            else if (!this.weighted && world.isBlockPowered(pos))
            {
                world.setBlockState(pos, Blocks.STONE_PLATE.getDefaultState(), 2);
            }
        }
    }

    @Override
    public void onNeighborBlockChange(World world, BlockPos pos, BlockState state, Block neighborBlock)
    {
        if (!world.isRemote)
        {
            if (this.weighted && !world.isBlockPowered(pos))
            {
                world.scheduleUpdate(pos, this, 4);
            }
            else if (!this.weighted && world.isBlockPowered(pos))
            {
                world.setBlockState(pos, Blocks.STONE_PLATE.getDefaultState(), 2);
            }
        }
    }

    @Override
    public void updateTick(World world, BlockPos pos, BlockState state, Random random)
    {
        if (!world.isRemote)
        {
            if (this.weighted && !world.isBlockPowered(pos))
            {
                world.setBlockState(pos, Blocks.GOLD_PLATE.getDefaultState(), 2);
            }
        }
    }

    @Override
    public Item getItemDropped(BlockState state, Random random, int fortune)
    {
        return Item.getItemFromBlock(Blocks.GOLD_PLATE);
    }

    @Override
    public Item getItem(World world, BlockPos pos)
    {
        return Item.getItemFromBlock(Blocks.GOLD_PLATE);
    }

    @Override
    protected TileEntity createTileEntity(BlockState state)
    {
        return new TileEntity(Blocks.GOLD_PLATE);
    }
}
