// Stand-in for the game's tree feature as the decorator drives it: prepare, check, then place.
// Growing a tree is the game's work, so like the WorldGenerator base it places nothing.
package unnamed;

import java.util.Random;

public class TreeFeature extends WorldGenerator {
    public TreeFeature() {
    }

    public void prepare() {
    }

    public boolean placeTree(World world, Random random, BlockPos pos) {
        return generate(world, random, pos);
    }
}
