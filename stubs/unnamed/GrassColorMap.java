// Stand-in for the game's grass colour map: keeps the pixel array it is given.
package unnamed;

public class GrassColorMap {
    private static int[] pixels = new int[65536];

    public static void set(int[] newPixels) {
        pixels = newPixels;
    }

    public static int[] get() {
        return pixels;
    }
}
