// Stand-in for the game's lockable inventory: an Inventory with slots, a name, numbered fields, a lock value, and a
// container it opens for a player.
package unnamed;

public interface Lockable extends Inventory {
    int getSizeInventory();

    String getName();

    boolean hasCustomName();

    ChatComponent createPacket();

    ItemStack getItemStack(int slot, int count);

    ItemStack getStack(int slot);

    ItemStack getStackOrNull(int slot);

    void setStack(int slot, ItemStack stack);

    int getSlotsCount();

    void markDirty();

    boolean isUsableByPlayer(PlayerEntity player);

    void openInventory(PlayerEntity player);

    void closeInventory(PlayerEntity player);

    boolean isItemValidForSlot(int slot, ItemStack stack);

    int getField(int id);

    void setField(int id, int value);

    int getFieldCount();

    boolean isLocked();

    void setTileEntity(InventoryChange change);

    InventoryChange getTileEntity();

    String getPath();

    SlotContainer createSession(InventoryPlayer playerInventory, PlayerEntity player);

    void clear();
}
