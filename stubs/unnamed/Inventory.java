// Stand-in for the game's inventory interface.
package unnamed;

public interface Inventory {
    public float getSizeInventory() { return 0.0F; }
    public ItemStack getStackInSlot(int arg) { return null; }
    public float getInventoryStackLimit() { return 0.0F; }
    public void setInventorySlotContents(int a, ItemStack b) {}
    public void markDirty() {}
    public int decrStackSize(int a, int b) { return 0; }
    public String getDisplayName() { return null; }
    public ItemStack removeStackFromSlot(int arg) { return null; }
    public void openInventory(Player arg) {}
    public boolean isUsableByPlayer(Player arg) { return false; }
    public void closeInventory(Player arg) {}
}
