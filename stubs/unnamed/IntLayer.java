// Stand-in for the game's biome map layer under a third name: keeps its seed and parent layer. The base passes
// the parent's values through (or zeros without a parent); the per-cell random source is seeded
// from the layer seed and the cell coordinates.
package unnamed;

import java.util.Random;

public class IntLayer {
    protected IntLayer parent;
    protected long baseSeed;
    private final Random cellRandom = new Random();

    public IntLayer(long seed) {
        this.baseSeed = seed;
    }

    public int[] generateIntegers(int x, int z, int width, int height) {
        return this.parent != null ? this.parent.generateIntegers(x, z, width, height) : new int[width * height];
    }

    public void initChunkSeed(long x, long z) {
        this.cellRandom.setSeed((this.baseSeed * 31L + x) * 31L + z);
    }

    /** Whether the biome id is one of the two ocean biomes. */
    protected boolean isOceanic(int biomeId) {
        return biomeId == LootTable.ocean.biomeID || biomeId == Biome.DEEP_OCEAN.biomeID;
    }
}
