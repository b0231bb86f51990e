// Stand-in for the game's block that holds a tile entity, under a second name: the same as ContainerBlock.
// Its block hooks do nothing or give plain defaults.
package unnamed;

import java.util.Random;

public class BlockContainer extends ContainerBlock {
    protected BlockContainer(Material material) {
        super(material);
    }

    // Hands on as Block2's does, so a subclass's other creation names are still reached.
    public TileEntity createTileEntity(World worldIn, int meta) { return super.createTileEntity(worldIn, meta); }
    public void updateTick(World worldIn, BlockPos blockBreakPositionX, BlockState blockState, Block neighborBlock) {}
    // A neighbour's change goes on to the neighbour hook the first-commit command block writes as
    // updateTick with the neighbour (after the flower pot's name, which ContainerBlock's form goes on to).
    @Override
    public void onNeighborBlockChange(World worldIn, BlockPos pos, BlockState state, Block neighborBlock) {
        super.onNeighborBlockChange(worldIn, pos, state, neighborBlock);
        updateTick(worldIn, pos, state, neighborBlock);
    }
    public void randomTick(World worldIn, BlockPos blockBreakPositionX, BlockState blockState, Random random) {}
    // A scheduled update goes on to the hook the first-commit command block writes its follow-up
    // tick under (randomTick of a World), so a powered command block's logic runs and its neighbours are told.
    @Override
    public void updateTick(World worldIn, BlockPos pos, BlockState state, Random random) { randomTick(worldIn, pos, state, random); }
    public boolean canConnectTo(World worldIn, BlockPos blockBreakPositionX, BlockState blockState, PlayerEntity playerIn, Direction facing, float rx, float ry, float rz) { return false; }
    public int getSignalStrength(World worldIn, BlockPos blockBreakPositionX) { return 0; }
    public void onBlockBroken(World worldIn, BlockPos blockBreakPositionX, BlockState blockState, EntityLivingBase placer, ItemStack stack) {}
}
