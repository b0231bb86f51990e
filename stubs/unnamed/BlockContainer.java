// Stand-in for the game's block that holds a tile entity, under a second name: the same as ContainerBlock.
// Its block hooks do nothing or give plain defaults.
package unnamed;

import java.util.Random;

public class BlockContainer extends ContainerBlock {
    protected BlockContainer(Material material) {
        super(material);
    }

    // Changed for blocks/items: hands on as Block2's does, so a subclass's other creation names are still reached.
    public TileEntity createTileEntity(World worldIn, int meta) { return super.createTileEntity(worldIn, meta); }
    public void updateTick(World worldIn, BlockPos blockBreakPositionX, BlockState blockState, Block neighborBlock) {}
    public void randomTick(World worldIn, BlockPos blockBreakPositionX, BlockState blockState, Random random) {}
    public boolean canConnectTo(World worldIn, BlockPos blockBreakPositionX, BlockState blockState, PlayerEntity playerIn, Direction facing, float rx, float ry, float rz) { return false; }
    public int getSignalStrength(World worldIn, BlockPos blockBreakPositionX) { return 0; }
    public void onBlockBroken(World worldIn, BlockPos blockBreakPositionX, BlockState blockState, EntityLivingBase placer, ItemStack stack) {}
}
