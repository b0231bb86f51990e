// Stand-in for the game's world feature generator: places blocks in a world through plain helpers; the base generator
// places nothing.
package unnamed;

import java.util.Random;

public class WorldGenerator {
    /** Whether placed blocks should notify their neighbours (kept, not acted on). */
    protected final boolean doBlockNotify;

    public WorldGenerator() {
        this(false);
    }

    public WorldGenerator(boolean notify) {
        this.doBlockNotify = notify;
    }

    /** Places the feature at the position; returns whether anything was placed. The base places nothing. */
    public boolean generate(BaseLevel world, Random random, BlockPos pos) {
        return false;
    }

    public boolean canUseGoal(World world, Random random, BlockPos pos) {
        return generate(world, random, pos);
    }

    public void setDefaultLayerCount() {
    }

    /** Puts the block's state for the metadata at the position. */
    protected void placeBlock(BaseLevel world, BlockPos pos, Block2 block, int meta) {
        world.setBlockState(pos, block.getStateFromMeta(meta), doBlockNotify ? 3 : 2);
    }

    protected void setBlockAndNotifyAdequately(BaseLevel world, BlockPos pos, BlockState state) {
        world.setBlockState(pos, state, doBlockNotify ? 3 : 2);
    }

    /** Puts the block's default state at the position. */
    protected void setBlock(BaseLevel world, BlockPos pos, Block2 block) {
        setBlockAndNotifyAdequately(world, pos, block.getDefaultState());
    }

    protected void setBlock(BaseLevel world, BlockPos pos, Block2 block, int meta) {
        placeBlock(world, pos, block, meta);
    }

    /** Puts the given state at the position. */
    protected void setBlock(BaseLevel world, BlockPos pos, BlockState state) {
        setBlockAndNotifyAdequately(world, pos, state);
    }

    protected void setBlockWithMetadata(BaseLevel world, BlockPos pos, Block2 block, int meta) {
        placeBlock(world, pos, block, meta);
    }

    protected void placeDirt(BaseLevel world, BlockPos pos) {
        setBlockAndNotifyAdequately(world, pos, Blocks.DIRT.getDefaultState());
    }

    /** Air and leaves may be built over. */
    protected boolean isReplaceable(Block2 block) {
        return block.getMaterial() == Material.AIR || block.getMaterial() == Material.LEAVES;
    }

    // A branch of a tree is the position of its leaves plus the height at which it
    // leaves the trunk. Declared here so that inside generators the name means this and not the packet Branch.
    public static class Branch extends BlockPos {
        private final int baseY;

        public Branch(BlockPos pos, int baseY) {
            super(pos);
            this.baseY = baseY;
        }

        public int getBaseY() {
            return this.baseY;
        }
    }
}
