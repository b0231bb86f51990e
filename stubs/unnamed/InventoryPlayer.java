// Stand-in for the game's player inventory: main and armour stacks and the held slot.
package unnamed;

public class InventoryPlayer implements IInventory {
    public static int getHotbarSize() { return 0; }
    public ItemStack getItemStack() { return null; }
    public void setItemStack(ItemStack arg) {}
    public void setInventorySlotContents(int a, ItemStack b) {}
}
