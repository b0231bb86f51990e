// Stand-in for the game's colour lookup at a world position. Without the colour map image every
// lookup gives plain white (no tint).
package unnamed;

public class PositionColors {
    public static int get(WorldAccessor world, BlockPos pos) {
        return ColorTable.NO_TINT;
    }
}
