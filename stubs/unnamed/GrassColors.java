// Stand-in for the game's grass colour lookup: reads the grass colour map as a 256x256 grid, temperature (0..1) along
// one side and humidity (0..1) along the other; white when the map is too small.
package unnamed;

public class GrassColors {
    public static int getDefault(double temperature, double humidity) {
        int[] pixels = GrassColorMap.get();
        int x = (int) (Math.max(0.0D, Math.min(1.0D, temperature)) * 255.0D);
        int y = (int) (Math.max(0.0D, Math.min(1.0D, humidity)) * 255.0D);
        int index = y << 8 | x;
        return pixels != null && index < pixels.length ? pixels[index] : 16777215;
    }
}
