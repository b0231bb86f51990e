// Stand-in for the game's inventory helper.
package unnamed;

public class InventoryHelper {
    public static boolean isGuiOpen() { return false; }

    /** Spawns every stack of the inventory as an item entity at the position. */
    public static void dropInventoryItems(World world, BlockPos pos, Inventory inventory) {
        for (int i = 0; i < inventory.getSizeInventory(); ++i) {
            ItemStack stack = inventory.getStackInSlot(i);
            if (stack != null && world != null) {
                world.spawnEntityInWorld(new EntityItem(world, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, stack));
            }
        }
    }
}
