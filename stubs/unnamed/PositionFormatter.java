// Stand-in for the text form of a block position in crash reports: its coordinates as "x, y, z".
package unnamed;

public class PositionFormatter {
    public static String describe(BlockPos pos) {
        return pos.getX() + ", " + pos.getY() + ", " + pos.getZ();
    }

    public static String format(BlockPosition pos) {
        return describe(pos);
    }
}
