/*
 * A block type that can report a side as not open when the block at the queried position is this
 * same type, depending on the passable flag set at construction. Glass and ice first compare the
 * neighbouring state with the one at the position.
 */
package unnamed;

public class ConditionalBlockFlag extends Block
{
    private boolean passable;
    private static final String __OBFID = "CL_00000254";

    protected ConditionalBlockFlag(BlockProperties properties, boolean passable)
    {
        super(properties);
        this.passable = passable;
    }

    @Override
    public boolean canProvidePower()
    {
        return false;
    }

    @Override
    public boolean isSideOpen(WorldAccessor world, BlockPos pos, Direction side)
    {
        BlockState blockState = world.getBlockState(pos);
        Block2 block = blockState.getBlock();
        if (this == Blocks.glass || this == Blocks.ice) {
            // For glass and ice, a differing neighbouring state opens the side before the passable
            // flag is considered.
            if (world.getBlockState(pos.offset(side.getOpposite())) != blockState) {
                return true;
            }

            if (block == this) {
                return false;
            }
        }

        // With passable false and this block at pos, the result is false without asking the
        // parent.
        return !this.passable && block == this ? false : super.isSideOpen(world, pos, side);
    }
}
