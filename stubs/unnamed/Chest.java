// Stand-in for the game's chest-like container that loot is written into: its slot count and a slot setter.
package unnamed;

public interface Chest {
    int getSizeInventory();

    void setInventorySlotContents(int slot, ItemStack stack);
}
