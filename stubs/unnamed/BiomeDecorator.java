// Stand-in for the game's biome decorator: the first-commit ChunkDecorator under the name biomes hold, plus counts
// some biomes set on it.
package unnamed;

import java.util.Random;

public class BiomeDecorator extends ChunkDecorator {
    /** The block a decorated biome lays as its top and filler. */
    // The desert lays it as top and filler, and its rare well stands only on sand, so it is sand.
    public static Block2 surfaceBlock = Blocks.sand;
    // The dispenser's block-placing behaviour (ActionStateTracker) is the one Bootstrap
    // registers for the pumpkin item, so the block it places is the pumpkin.
    public static Block2 dispensedBlock = Blocks.PUMPKIN;

    public int bigMushroomsPerChunk;
    public int sandPerChunk = 1;
    public int clayPerChunk = 1;
    /** Further counts and a best-position record that some biomes set on their decorator. */
    public int minCount;
    public int extraCount;
    public int maxCount;
    public int bestDistance;
    public int bestX;
    public int bestY;
    public int bestZ;
    public int minY;
    public int maxY;
    public int minSize;
    public int maxSize;
    public int freq;

    /** Decorates the chunk with the biome's features. */
    public void decorate(BaseLevel world, Random random, Biome biome, BlockPos pos) {
        decorate((World) world, random, (FeatureSource) biome, pos);
    }

    /** The game spawns the area's creatures here; the stand-in spawns none. */
    public static void populateArea(World world, LootTable biome, int x, int z, int width, int depth, Random random) {
    }
}
