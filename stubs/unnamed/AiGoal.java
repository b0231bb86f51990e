// Stand-in for the game's world feature generator base under another name.
package unnamed;

public class AiGoal extends WorldGenerator {
    /** Places the feature: features of this kind do their work under the goal name, so generate hands on to it. */
    @Override
    public boolean generate(BaseLevel world, java.util.Random random, BlockPos pos) {
        return canUseGoal(world, random, pos);
    }

    /** Feature placement under the goal name, for callers holding a BaseLevel; hands on to the BlockPosition form. */
    public boolean canUseGoal(BaseLevel world, java.util.Random random, BlockPos pos) {
        return canUseGoal(world, random, pos instanceof BlockPosition ? (BlockPosition) pos : new BlockPosition(pos.getX(), pos.getY(), pos.getZ()));
    }

    /** The base feature places nothing. */
    public boolean canUseGoal(BaseLevel world, java.util.Random random, BlockPosition pos) {
        return false;
    }

    /** Puts the block's default state at the position. */
    protected void execute(BaseLevel world, BlockPos pos, Block2 block) {
        setBlockAndNotifyAdequately(world, pos, block.getDefaultState());
    }

}
