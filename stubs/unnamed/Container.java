// Stand-in for the game's container under another name.
package unnamed;

public abstract class Container extends SlotContainer implements IInventory {
    public int getSize() { return 0; }
    public ItemStack getStack(int arg) { return null; }

    public static int calcRedstoneFromInventory(Object inventory) {
        return inventory instanceof Inventory ? calculateFillLevel((Inventory) inventory) : 0;
    }

    /** The window click's transaction number: the container's own (getNextTransactionId). */
    public short getCurrentSequence(InventoryPlayer inventory) {
        return getNextTransactionId((PlayerInventory) inventory);
    }

    public ItemStack placeBlock(int slotId, int button, int mode, Player player) {
        return player instanceof PlayerEntity ? slotClick(slotId, button, mode, (PlayerEntity) player) : null;
    }

    /** The stacks of all slots, in slot order. */
    public java.util.List getInventory() {
        return getItemStacks();
    }
}
