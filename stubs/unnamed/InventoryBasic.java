// Stand-in for the game's plain named inventory: a title and a fixed number of slots.
package unnamed;

public class InventoryBasic implements IInventory {
    private final ChatComponent title;
    private final ItemStack[] slots;

    public InventoryBasic(ChatComponent title, int slotCount) {
        this.title = title;
        this.slots = new ItemStack[slotCount];
    }

    public int getSizeInventory() {
        return slots.length;
    }

    public ItemStack getStackInSlot(int index) {
        return slots[index];
    }

    public void setInventorySlotContents(int index, ItemStack stack) {
        slots[index] = stack;
    }

    public ChatComponent getDisplayName() {
        return title;
    }
}
