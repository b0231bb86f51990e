// Stand-in for the game's block that holds a tile entity: a block of the material it is given.
// Its block hooks do nothing or give plain defaults.
package unnamed;

import java.util.Random;

public class ContainerBlock extends Block {
    protected ContainerBlock(Material material) {
        super(material);
    }

    public void updateBounds() {}
    // No tint is white (the renderer now reaches this form).
    public int colorMultiplier(BlockAccess worldIn, BlockPos pos, int renderPass) { return 16777215; }
    public boolean useBonemeal(World world, BlockPos pos, IBlockState state, Player player, Facing side, float HP1, float HP2, float HP3) { return false; }
    // A player's use of the block goes on to useBonemeal, the name the first-commit flower pot
    // writes it under (the world's states are IBlockStates).
    @Override
    public boolean onBlockActivated(World world, BlockPos pos, BlockState state, Player player, Facing side, float hitX, float hitY, float hitZ) {
        return state instanceof IBlockState && useBonemeal(world, pos, (IBlockState) state, player, side, hitX, hitY, hitZ);
    }
    // Where the block may be put is canBlockStay, the name the first-commit flower pot writes
    // it under (on the plain placement rule).
    public boolean canPlaceBlockAt(BaseLevel world, BlockPos pos) { return world instanceof World ? canBlockStay((World) world, pos) : super.canPlaceBlockAt(world, pos); }
    public boolean canBlockStay(World world,BlockPos pos) { return super.canPlaceBlockAt((BaseLevel) world, pos); }
    public void checkAndDropBlock(World world, BlockPos pos, IBlockState state, Block blk) {}
    // A neighbour's change and the drop's item go on to the names the first-commit flower pot
    // writes them under (checkAndDropBlock, and getItemDropped of an IBlockState).
    @Override
    public void onNeighborBlockChange(World world, BlockPos pos, BlockState state, Block neighbor) {
        if (state instanceof IBlockState) checkAndDropBlock(world, pos, (IBlockState) state, neighbor);
    }
    @Override
    public Item getItemDropped(BlockState state, Random rand, int fortune) {
        return state instanceof IBlockState ? getItemDropped((IBlockState) state, rand, fortune) : super.getItemDropped(state, rand, fortune);
    }
    public void breakBlock(World world, BlockPos pos, IBlockState state) {}
    public void harvestBlock(World world, BlockPos pos, IBlockState state, Player player) {}
    public Item getItemDropped(IBlockState state, Random rand, int fortune) { return null; }
    public TileEntity getPlantTileForType(World world, int plant) { return null; }
    public IBlockState getActualState(IBlockState state, BlockAccess world, BlockPos pos) { return state; }
    /** Drops the stack into the world at the position. */
    // The stack is dropped as a block drops it (dropBlockAsItem), as the pot drops its plant.
    protected void dropItem(World world, BlockPos pos, ItemStack stack) { dropBlockAsItem(world, pos, stack); }
}
