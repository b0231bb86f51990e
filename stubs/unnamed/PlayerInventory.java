// Stand-in for the game's player inventory under another name.
package unnamed;

public class PlayerInventory extends InventoryPlayer {
    public boolean getItemStack() { return false; }
    public void setItemStack(ItemStack arg) {}
    public Object getStackInSlot(int arg) { return null; }
    public Object getFirstEmptyStack() { return null; }
    public void storeItemStack(ItemStack arg) {}
    public void setInventorySlotContents(int a, ItemStack b) {}
    public Player player;
    public String getDisplayName() { return null; }
}
