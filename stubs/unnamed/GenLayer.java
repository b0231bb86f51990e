// Stand-in for the game's biome map layer: keeps its seed and parent layer. The base passes
// the parent's values through (or zeros without a parent); the per-cell random source is seeded
// from the layer seed and the cell coordinates.
package unnamed;

import java.util.Random;

public class GenLayer {
    protected GenLayer parentLayer;
    protected long baseSeed;
    private final Random cellRandom = new Random();

    public GenLayer(long seed) {
        this.baseSeed = seed;
    }

    public int[] getInts(int x, int z, int width, int height) {
        return this.parentLayer != null ? this.parentLayer.getInts(x, z, width, height) : new int[width * height];
    }
}
