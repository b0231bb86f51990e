// Stand-in for the game's inventory interface under another name.
package unnamed;

public interface IInventory extends Inventory {
    public void onOpen(Player arg) {}
    public boolean canInteract(Player arg) { return false; }
    public int getSize() { return 0; }
    public void onClose(Player arg) {}
    public ItemStack getStackInSlot(int arg) { return null; }
    public int decrStackSize(int a, int b) { return 0; }
    public void setInventorySlotContents(int a, ItemStack b) {}
    public String getDisplayName() { return null; }
    public int getField(int arg) { return 0; }
    public void getSizeInventory() {}
}
