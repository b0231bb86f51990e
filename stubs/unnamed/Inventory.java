// Stand-in for the game's inventory interface: slots of item stacks. The defaults do nothing and report an empty inventory.
package unnamed;

public interface Inventory {
    default int getSizeInventory() { return 0; }
    default int getSize() { return getSizeInventory(); }
    default ItemStack getStackInSlot(int index) { return null; }
    default ItemStack getStack(int index) { return getStackInSlot(index); }
    default int getInventoryStackLimit() { return 64; }
    default void setInventorySlotContents(int index, ItemStack stack) {}
    default void markDirty() {}
    // Takes up to count from the slot's stack (the whole stack empties the slot), so a click
    // takes from an inventory that keeps only its stacks (a chest's or a chest cart's slots).
    default ItemStack decrStackSize(int index, int count) {
        ItemStack stack = getStackInSlot(index);
        if (stack == null || stack.stackSize > count) return stack == null ? null : stack.splitStack(count);
        setInventorySlotContents(index, null);
        return stack;
    }
    default ItemStack removeStackFromSlot(int index) { return null; }
    default String getName() { return null; }
    default boolean hasCustomName() { return false; }
    default IChatComponent getDisplayName() { return null; }
    default void openInventory(Player player) {}
    default void closeInventory(Player player) {}
    default void onOpen(Player player) { openInventory(player); }
    default void onClose(Player player) { closeInventory(player); }
    default boolean isUsableByPlayer(Player player) { return true; }
    default boolean canInteract(Player player) { return isUsableByPlayer(player); }
    default boolean isItemValidForSlot(int index, ItemStack stack) { return true; }
    default int getField(int id) { return 0; }
    default void setField(int id, int value) {}
    default int getFieldCount() { return 0; }
    default void clear() {}
    default ItemStack takeStack(int index, int count) { return decrStackSize(index, count); }
    default ItemStack removeStack(int index) { return removeStackFromSlot(index); }
    default void setStack(int index, ItemStack stack) { setInventorySlotContents(index, stack); }
    default int getStackLimit() { return getInventoryStackLimit(); }
    default int getSlotCount() { return getSizeInventory(); }
    default ItemStack getStackInSlotOnClosing(int index) { return removeStackFromSlot(index); }
    default boolean isUsableByPlayer(PlayerEntity player) { return isUsableByPlayer((Player) player); }
    default void openInventory(PlayerEntity player) { openInventory((Player) player); }
    default void closeInventory(PlayerEntity player) { closeInventory((Player) player); }
    default boolean isUseableByPlayer(EntityPlayer player) { return isUsableByPlayer((Player) player); }
    default void openInventory(EntityPlayer player) { openInventory((Player) player); }
    default void closeInventory(EntityPlayer player) { closeInventory((Player) player); }
}
