// Stand-in for the game's tree feature as the decorator drives it: prepare, place (canUseGoal), then the after-step.
// It places the biome's tree generator it is given; without one it places nothing.
package unnamed;

import java.util.Random;

public class TreeFeature extends WorldGenerator {
    /** The biome's tree generator this feature places, or none. */
    private WorldGenerator tree;

    public TreeFeature() {
    }

    public TreeFeature(WorldGenerator tree) {
        this.tree = tree;
    }

    // The set-up step before placing is the tree generator's own (setDefaultLayerCount).
    public void prepare() {
        if (tree != null) tree.setDefaultLayerCount();
    }

    /** Places the tree it was given. */
    @Override
    public boolean canUseGoal(World world, Random random, BlockPos pos) {
        return tree != null && tree.canUseGoal(world, random, pos);
    }

    /** The step after a tree is placed; the base adds nothing. */
    public boolean placeTree(World world, Random random, BlockPos pos) {
        return true;
    }
}
