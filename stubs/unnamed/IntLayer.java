// Stand-in for the game's biome map layer under a third name: the GenLayer, with the values under
// the name generateIntegers. Its getInts hands on to generateIntegers, so a layer that overrides
// that is reached through either name. The base passes the parent's values through (or zeros
// without a parent).
package unnamed;

public class IntLayer extends GenLayer {
    protected IntLayer parent;

    public IntLayer(long seed) {
        super(seed);
    }

    @Override
    public int[] getInts(int x, int z, int width, int height) {
        return generateIntegers(x, z, width, height);
    }

    public int[] generateIntegers(int x, int z, int width, int height) {
        return this.parent != null ? this.parent.generateIntegers(x, z, width, height) : new int[width * height];
    }

    /** Whether the biome id is one of the two ocean biomes. */
    protected boolean isOceanic(int biomeId) {
        return biomeId == LootTable.ocean.biomeID || biomeId == Biome.DEEP_OCEAN.biomeID;
    }
}
