// Stand-in for the game's biome map layer: keeps its seed and parent layer. The base passes
// the parent's values through (or zeros without a parent); the per-cell random source is seeded
// from the layer seed and the cell coordinates. IntLayer and Layer are this same class under the
// names other layers use; each extends it and hands getInts on to its own method, so a layer of
// any of the three kinds can stand under a GenLayer.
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

    public void initChunkSeed(long x, long z) {
        // The coordinates go in by the chunk seed's multipliers, so no cells near each other
        // share a seed, and the seed is spread (golden-ratio multiply, high half folded in), since
        // java.util.Random gives nearly the same first draws for nearby seeds, and neighbouring
        // cells would match.
        long seed = (this.baseSeed * 31L + x * 341873128712L + z * 132897987541L) * 0x9E3779B97F4A7C15L;
        this.cellRandom.setSeed(seed ^ seed >>> 32);
    }

    /** A value from 0 up to, not including, the bound, from the cell's random source. */
    protected int nextInt(int bound) {
        return this.cellRandom.nextInt(bound);
    }

    // The world's biome layers, built from the world seed. The chain
    // is the first-commit layers over a plain root; its order is set only by the parent type each
    // constructor takes and what each layer reads: IslandLayer2 grows and wears land (non-zero)
    // against empty (0) cells, so it sits on the root's land mask; BiomeEdgeLayer takes an
    // IntLayer and reads biome ids (0 is the ocean, 1 the plains), so it comes next; IslandLayer
    // takes any layer and turns an ocean cell among four ocean cells into deep ocean, so it ends
    // the chain. The per-layer seeds (world seed plus 1, 2, 3, 4) are plain distinct numbers.
    public static GenLayer createBiomeLayers(long worldSeed) {
        Layer islands = new IslandLayer2(worldSeed + 2L, new LandMaskLayer(worldSeed + 1L));
        IntLayer edges = new BiomeEdgeLayer(worldSeed + 3L, islands);
        return new IslandLayer(worldSeed + 4L, edges);
    }

    /** The root of the chain: each cell is land (1) or ocean (0) by its own random draw, one in two (a plain chance). */
    private static class LandMaskLayer extends Layer {
        LandMaskLayer(long seed) {
            super(seed);
        }

        @Override
        public int[] generateIslands(int x, int z, int width, int height) {
            int[] out = new int[width * height];
            for (int dz = 0; dz < height; ++dz) {
                for (int dx = 0; dx < width; ++dx) {
                    this.initChunkSeed((long) (x + dx), (long) (z + dz));
                    out[dx + dz * width] = this.nextInt(2);
                }
            }
            return out;
        }
    }
}
