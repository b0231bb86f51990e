// Stand-in for the game's block that faces one of the four horizontal directions: a block of the given material with
// a horizontal FACING property.
// Its block hooks do nothing or give plain defaults.
package unnamed;

public class HorizontalBlock extends Block {
    public static final PropertyDirection FACING = PropertyDirection.create("facing", Plane.HORIZONTAL);

    protected HorizontalBlock(Material material) {
        super(material);
    }

    public boolean onBlockActivated(World worldIn, BlockPos pos, BlockState state, Player playerIn, Facing side, float hitX, float hitY, float hitZ) { return false; }
    public void getStateFromMeta2(BlockAccess worldIn, BlockPos pos) {}
    public void onNeighborChange(World worldIn, BlockPos pos, BlockState state, Block neighborBlock) {}
    public void onFallenUpon(World worldIn, BlockPos pos, BlockState state, float fallDistance, int k) {}
    public void onBlockHarvested(World world, BlockPos pos, BlockState state, Player player) {}
}
