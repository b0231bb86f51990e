// Stand-in for the game's biome decorator: keeps how many of each feature go in a chunk and the chunk it last decorated.
package unnamed;

import java.util.Random;

public class BiomeDecorator {
    /** The block the decorator lays on the surface and places from dispensers. */
    public static Block2 surfaceBlock = Blocks.GRASS;
    public static Block2 dispensedBlock = Blocks.GRASS;

    public int treesPerChunk;
    public int flowersPerChunk = 2;
    public int grassPerChunk = 1;
    public int deadBushPerChunk;
    public int mushroomsPerChunk;
    public int bigMushroomsPerChunk;
    public int reedsPerChunk;
    public int cactiPerChunk;
    public int sandPerChunk = 1;
    public int clayPerChunk = 1;
    /** Further counts and a best-position record that some biomes set on their decorator. */
    public int mainCount;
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

    protected BaseLevel currentWorld;
    protected Random randomGenerator;
    protected BlockPos chunkPos;

    /** Remembers the world, random source and chunk; the stand-in places no features. */
    public void decorate(BaseLevel world, Random random, Biome biome, BlockPos pos) {
        this.currentWorld = world;
        this.randomGenerator = random;
        this.chunkPos = pos;
    }

    /** Decorates the area with the biome's decorator, at the area's corner. */
    public static void populateArea(World world, LootTable biome, int x, int z, int width, int depth, Random random) {
        biome.decorator.decorate(world, random, biome, new BlockPos(x, 0, z));
    }
}
