// Stand-in for the game's hook run after a use places a block; it does nothing here.
package unnamed;

public class ItemUseHandler {
    public static void onBlockPlaced(World world, BlockPos pos, ItemStack stack) {
    }
}
