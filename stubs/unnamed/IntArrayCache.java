// Stand-in for the game's scratch int arrays for biome layers: hands out a new array of the size
// asked for.
package unnamed;

public class IntArrayCache {
    public static int[] getIntCache(int size) {
        return new int[size];
    }
}
