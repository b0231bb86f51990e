// Stand-in for the game's source of the features a decorator places: a tree, a flower kind and a
// grass feature for a chunk.
package unnamed;

import java.util.Random;

public interface FeatureSource {
    TreeFeature createTree(Random random);

    FlowerType getBiome(Random random, BlockPos pos);

    WorldGenerator createGrass(Random random);
}
