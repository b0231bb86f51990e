package unnamed;

import java.util.Random;

public class ConnectedBlock extends Block
{
    private static final String classId = "CL_00000208";

    protected ConnectedBlock()
    {
    	this(BlockProperties.flagsLit);
    }
    
    protected ConnectedBlock(BlockProperties flags)
    {
        super(flags);
        this.setTranslucent(true);
        float size = 0.2F;
        this.setBlockBounds(0.5F - size, 0.0F, 0.5F - size, 0.5F + size, size * 3.0F, 0.5F + size);
        this.setCreativeTab(CreativeTabs.decorations);
    }

    
    @Override
    public boolean canPlaceAt(BaseLevel worldIn, BlockPos pos)
    {
        return super.canPlaceAt(worldIn, pos) && this.isConnectable(worldIn.getBlockState(pos.down()).getBlock());
    }

    protected boolean isConnectable(Block block)
    {
        return block == Blocks.GRASS || block == Blocks.DIRT || block == Blocks.FARMLAND; // The ground a plant stays on is the world's grass, dirt and farmland (was glass, glassPane, ironBars, names the see-through block and the iron bars hold).
    }

    @Override
    public void neighborChanged(BaseLevel worldIn, BlockPos pos, BlockState state, Block neighborBlock)
    {
        super.neighborChanged(worldIn, pos, state, neighborBlock);
        this.updateConnection(worldIn, pos, state);
    }

    @Override
    public void updateTick(BaseLevel worldIn, BlockPos pos, BlockState state, Random rand)
    {
        this.updateConnection(worldIn, pos, state);
    }

    protected void updateConnection(BaseLevel worldIn, BlockPos pos, BlockState state)
    {
        if (!this.isConnectedTo(worldIn, pos, state))
        {
            this.dropBlockAsItem(worldIn, pos, state, 0);
            worldIn.checkLight(pos, Blocks.AIR.getDefaultState(), 3);
        }
    }

    public boolean isConnectedTo(BaseLevel worldIn, BlockPos pos, BlockState state)
    {
        return this.isConnectable(worldIn.getBlockState(pos.down()).getBlock());
    }

    @Override
    public BoundingBox createTileEntity(BaseLevel worldIn, BlockPos pos, BlockState state)
    {
        return null;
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

    @Override
    public RenderLayer getRenderLayer()
    {
        return RenderLayer.CUTOUT;
    }
}
