// Stand-in for the game's plain named inventory: it is the first commit's SimpleInventory (a title and a fixed
// number of slots), also answering under the names the slots and screens call.
package unnamed;

public class InventoryBasic extends SimpleInventory implements IInventory {
    public InventoryBasic(ChatComponent title, int slotCount) {
        super(title == null ? null : title.getName(), title != null, slotCount);
    }

    public int getSizeInventory() { return getSize(); }
    public ItemStack getStackInSlot(int index) { return getStack(index); }
    public void setInventorySlotContents(int index, ItemStack stack) { setStack(index, stack); }
    public ItemStack decrStackSize(int index, int count) { return takeStack(index, count); }
    public ItemStack removeStackFromSlot(int index) { return removeStack(index); }
    public int getInventoryStackLimit() { return getStackLimit(); }
}
