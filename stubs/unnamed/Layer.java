// Stand-in for the game's biome map layer under a second name: the GenLayer (through IntLayer),
// with the values under the name generateIslands. Its generateIntegers (and so getInts) hands on
// to generateIslands, so a layer that overrides that is reached through any of the three names.
// The base passes the parent's values through (or zeros without a parent).
package unnamed;

public class Layer extends IntLayer {
    protected Layer parent;

    public Layer(long seed) {
        super(seed);
    }

    @Override
    public int[] generateIntegers(int x, int z, int width, int height) {
        return generateIslands(x, z, width, height);
    }

    public int[] generateIslands(int x, int z, int width, int height) {
        return this.parent != null ? this.parent.generateIslands(x, z, width, height) : new int[width * height];
    }
}
