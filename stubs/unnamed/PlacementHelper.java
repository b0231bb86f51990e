// Stand-in for the game's helper that applies a placed item's saved data to the new block; a stack carries no such
// data here, so it reports that nothing was applied.
package unnamed;

public class PlacementHelper {
    public static boolean canPlace(BaseLevel world, BlockPos pos, ItemStack stack) {
        return false;
    }
}
