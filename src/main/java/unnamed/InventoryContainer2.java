/*
 * Builds a container that lays out slots for a second inventory, whose storage owner controls
 * extra slots, alongside the player's main inventory, and moves stacks between them on
 * shift-click. The constructor adds the two special slots first, then fifteen storage slots when
 * the owner has storage, then the main rows and hotbar, and the transfer method relies on this
 * index order. The second inventory is notified in the constructor and again on close.
 */
package unnamed;

public class InventoryContainer2 extends Container {
    private IInventory playerInventory;
    private StorageOwner chestInventory;
    private static final String classId = "CL_00001751";

    public InventoryContainer2(IInventory mainInventory, IInventory playerInventory, StorageOwner chestInventory, EntityPlayer player) {
        this.playerInventory = playerInventory;
        this.chestInventory = chestInventory;
        int i = 3;
        playerInventory.onOpen(player);
        // With i at 3, j is -18, so the main rows and hotbar sit 18 pixels above their base y of
        // 102 and 160.
        int j = (i - 4) * 18;
        int k;
        int l;

        this.addSlot(new ResultSlot(this, playerInventory, 0, 8, 18));
        this.addSlot(new SharedSlot(this, playerInventory, 1, 8, 36, chestInventory));

        // Storage forms a 3-by-5 grid over indices 2 to 16; k=1, l=2 gives index 9 at x 116, y 36.
        if (chestInventory.hasStorage())
            for (k = 0; k < i; ++k)
                for (l = 0; l < 5; ++l)
                    this.addSlot(new ContainerSlot(playerInventory, 2 + l + k * 5, 80 + l * 18, 18 + k * 18));

        // Main rows use indices 9 to 35, leaving 0 to 8 for the hotbar added next.
        for (k = 0; k < 3; ++k)
            for (l = 0; l < 9; ++l)
                this.addSlot(new ContainerSlot(mainInventory, l + k * 9 + 9, 8 + l * 18, 102 + k * 18 + j));

        for (k = 0; k < 9; ++k)
            this.addSlot(new ContainerSlot(mainInventory, k, 8 + k * 18, 160 + j));
    }

    @Override
    public boolean canInteractWith(PlayerEntity player) {
        return this.playerInventory.canInteract(player) && this.chestInventory.isUsableByPlayer() && this.chestInventory.getDistance(player) < 8.0F;
    }

    @Override
    public ItemStack getStackInSlot(PlayerEntity player, int index) {
        ItemStack itemstack = null;
        ContainerSlot slot = (ContainerSlot)this.slots.get(index);

        if (slot != null && slot.hasStack()) {
            ItemStack itemstack1 = slot.getStack();
            // The copy taken before merging is returned; null is returned when a merge fails.
            itemstack = itemstack1.copy();

            // Lower indices move into the remaining slots, filling from the end; others try slot 1
            // only if empty, then slot 0, then slots 2 up to that size.
            if (index < this.playerInventory.getSize()) {
                if (!this.mergeItemStack(itemstack1, this.playerInventory.getSize(), this.slots.size(), true))
                    return null;
            } else if (this.getSlot(1).isItemValid(itemstack1) && !this.getSlot(1).hasStack()) {
                if (!this.mergeItemStack(itemstack1, 1, 2, false))
                    return null;
            } else if (this.getSlot(0).isItemValid(itemstack1)) {
                if (!this.mergeItemStack(itemstack1, 0, 1, false))
                    return null;
            } else if (this.playerInventory.getSize() <= 2 || !this.mergeItemStack(itemstack1, 2, this.playerInventory.getSize(), false))
                return null;
            // An emptied source slot is cleared, and a partly moved one is marked changed.
            if (itemstack1.stackSize == 0)
                slot.setStack((ItemStack)null);
            else
                slot.onSlotChanged();
        }

        return itemstack;
    }

    @Override
    public void onContainerClosed(PlayerEntity player) {
        super.onContainerClosed(player);
        this.playerInventory.onClose(player);
    }
}
