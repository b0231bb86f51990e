/*
 * Exposes one indexed position of an Inventory, forwarding reads, writes and splits with the
 * stored slot index; setStack and putStack end by marking the inventory dirty. The other methods
 * are overridable hooks and permissive defaults that subclasses can narrow.
 */
package unnamed;

public class ContainerSlot {

    private final int slotIndex;
    public final Inventory inventory;
    public int xPos;
    public int yPos;
    public int stackLimit;

    private static final String classId = "CL_00001762";

    public ContainerSlot(Inventory inventory, int slotIndex, int yPos, int stackLimit) {

        this.inventory = inventory;
        this.slotIndex = slotIndex;
        this.yPos = yPos;
        this.stackLimit = stackLimit;
    }

    /**
     * Calls onCrafting only when both stacks are non-null, hold the same item, and other is
     * larger; for example, a stack of 3 against other of 5 calls onCrafting(stack, 2), while equal
     * or smaller sizes do nothing.
     */
    public void mergeStacks(ItemStack stack, ItemStack other) {

        if (stack != null && other != null && stack.getItem() == other.getItem()) {

            int diff = other.stackSize - stack.stackSize;

            if (diff > 0) {
                this.onCrafting(stack, diff);
            }
        }
    }

    protected void onCrafting(ItemStack stack, int amount) {}

    protected void onSwapStack(ItemStack stack) {}

    /**
     * Does not store the given stack; it only marks the inventory dirty through onSlotChanged.
     */
    public void putStack(PlayerEntity player, ItemStack stack) {
        this.onSlotChanged();
    }

    public boolean isItemValid(ItemStack stack) {
        return true;
    }

    public ItemStack getStack() {
        return this.inventory.getStackInSlot(this.slotIndex);
    }

    public boolean hasStack() {
        return this.getStack() != null;
    }

    public void setStack(ItemStack stack) {

        this.inventory.setInventorySlotContents(this.slotIndex, stack);
        this.onSlotChanged();
    }

    public void onSlotChanged() {
        this.inventory.markDirty();
    }

    public int getSlotStackLimit() {
        return this.inventory.getInventoryStackLimit();
    }

    public int getItemStackLimit(ItemStack stack) {
        return this.getSlotStackLimit();
    }

    public String getBackgroundIcon() {
        return null;
    }

    public ItemStack decrStackSize(int amount) {
        return this.inventory.decrStackSize(this.slotIndex, amount);
    }

    public boolean isSameInventory(Inventory inv, int slotIndex) {
        // Compares the inventory by reference, so a distinct inventory object never matches, even
        // at the same index.
        return inv == this.inventory && slotIndex == this.slotIndex;
    }

    public boolean canTakeStack(PlayerEntity player) {
        return true;
    }

    public boolean isEnabled() {
        return true;
    }
}
