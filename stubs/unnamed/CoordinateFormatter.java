// Stand-in for a coordinate formatting helper of the game.
package unnamed;

public class CoordinateFormatter {
    public static String format(BlockPos pos) {
        return pos == null ? "null" : format(pos.getX(), pos.getY(), pos.getZ());
    }
    public static String format(double x, double y, double z) {
        return String.format("%.2f,%.2f,%.2f", x, y, z);
    }
}
