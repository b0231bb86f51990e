// Stand-in for the game's scratch int arrays for biome layers under a second name: hands out a new
// array of the size asked for.
package unnamed;

public class IntArrays {
    public static int[] allocate(int size) {
        return new int[size];
    }
}
