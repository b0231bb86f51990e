// Stand-in for the game's inventory interface under another name; everything is in Inventory.
package unnamed;

public interface IInventory extends Inventory, Chest {
    /** Both parents name these two; the inventory's own plain defaults apply. */
    @Override
    default int getSizeInventory() { return Inventory.super.getSizeInventory(); }

    @Override
    default void setInventorySlotContents(int index, ItemStack stack) { Inventory.super.setInventorySlotContents(index, stack); }
}
