// Stand-in for the game's helper that places a two-high door. Shaping the door halves is the
// game's work, so it places nothing.
package unnamed;

public class DoorPlacementUtils {
    public static void placeDoorBlock(World world, BlockPos pos, Direction facing, Block door) {
    }
}
