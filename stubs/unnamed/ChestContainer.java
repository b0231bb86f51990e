// Stand-in for the game's chest container: keeps the player inventory, the chest inventory and the player it was opened for, with a slot for each stack of the two.
package unnamed;

public class ChestContainer extends Container {
    private final Inventory playerInventory;
    private final Object chestInventory;
    private final Player player;

    public ChestContainer(Inventory playerInventory, Object chestInventory, Player player) {
        this.playerInventory = playerInventory;
        this.chestInventory = chestInventory;
        this.player = player;
        // A slot for each of the chest's stacks, then the player's main rows (9 to 35) and hotbar (0 to 8).
        // Placed (x, then y) as the first-commit horse container places its rows of storage
        // and the player's, with the chest's rows (as many as the chest screen counts) in place of the horse's three.
        Inventory chest = getLowerChestInventory();
        int shift = ((chest == null ? 0 : chest.getSizeInventory() / 9) - 4) * 18;
        // A slot of the chest's takes what its inventory takes there (the first-commit brewing stand's
        // isItemValidForSlot: potions in its bottle slots, ingredients in the fourth).
        for (int i = 0; chest != null && i < chest.getSizeInventory(); ++i) {
            final int index = i;
            addSlot(new ContainerSlot(chest, i, 8 + i % 9 * 18, 18 + i / 9 * 18) {
                @Override
                public boolean isItemValid(ItemStack stack) {
                    return takes(index, stack);
                }
            });
        }
        for (int i = 0; playerInventory != null && i < 36; ++i) {
            addSlot(new ContainerSlot(playerInventory, (i + 9) % 36, 8 + i % 9 * 18, (i < 27 ? 102 + i / 9 * 18 : 160) + shift));
        }
    }

    /** A shift click: moves the slot's stack from the chest to the player's slots or back. */
    @Override
    public ItemStack getStackInSlot(PlayerEntity player, int index) {
        ContainerSlot slot = getSlot(index);
        if (slot == null || !slot.hasStack()) {
            return null;
        }
        ItemStack stack = slot.getStack();
        ItemStack result = stack.copy();
        int chestSize = getLowerChestInventory() == null ? 0 : getLowerChestInventory().getSizeInventory();
        if (!(index < chestSize ? mergeItemStack(stack, chestSize, this.slots.size(), true) : mergeItemStack(stack, 0, chestSize, false))) {
            return null;
        }
        if (stack.stackSize == 0) {
            slot.setStack(null);
        } else {
            slot.onSlotChanged();
        }
        return result;
    }

    /** Whether the chest's slot takes the stack: what its inventory takes there. */
    protected boolean takes(int index, ItemStack stack) {
        return getLowerChestInventory().isItemValidForSlot(index, stack);
    }

    public Inventory getLowerChestInventory() {
        return this.chestInventory instanceof Inventory ? (Inventory) this.chestInventory : null;
    }

    @Override
    public boolean canInteractWith(PlayerEntity playerIn) {
        return true;
    }
}
