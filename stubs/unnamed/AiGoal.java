// Stand-in for the game's world feature generator base under another name.
package unnamed;

public class AiGoal extends WorldGenerator {
    /** Feature check under the goal name, for callers holding a BaseLevel; the base accepts nothing. */
    public boolean canUseGoal(BaseLevel world, java.util.Random random, BlockPos pos) {
        return generate(world, random, pos);
    }

    public boolean canUseGoal(BaseLevel world, java.util.Random random, BlockPosition pos) {
        return canUseGoal(world, random, (BlockPos) pos);
    }

    /** Puts the block's default state at the position. */
    protected void execute(BaseLevel world, BlockPos pos, Block2 block) {
        setBlockAndNotifyAdequately(world, pos, block.getDefaultState());
    }

}
