// Stand-in for a coordinate formatting helper of the game.
package unnamed;

public class CoordinateFormatter {
    public static Object format(BlockPos arg) { return null; }
    public static Object format(double a, double b, double c) { return null; }
}
