// Stand-in for the game's climate colour lookup. Without the colour map image every lookup gives
// plain white (no tint).
package unnamed;

public class ColorTable {
    public static final int NO_TINT = 0xFFFFFF;

    public static int get(double temperature, double humidity) {
        return NO_TINT;
    }
}
