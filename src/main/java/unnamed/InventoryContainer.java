package unnamed;

public class InventoryContainer extends SlotContainer
{
    private final Inventory inventory;
    private static final String classId = "CL_00001750";

    public InventoryContainer(InventoryPlayer playerInventory, Inventory inventory, PlayerEntity player)
    {
        this.inventory = inventory;
        inventory.openInventory(player);
        int yOffset = 51;

        for (int index = 0; index < inventory.getSizeInventory(); ++index)
        {
            this.addSlot(new ContainerSlot(inventory, index, 44 + index * 18, 20));
        }

        // player inventory slots:
        for (int row = 0; row < 3; ++row)
        {
            for (int col = 0; col < 9; ++col)
            {
                this.addSlot(new ContainerSlot(playerInventory, col + row * 9 + 9, 8 + col * 18, row * 18 + yOffset));
            }
        }

        // player hotbar slots:
        for (int index = 0; index < 9; ++index)
        {
            this.addSlot(new ContainerSlot(playerInventory, index, 8 + index * 18, 58 + yOffset));
        }
    }

    /**
     * Determine whether the player can interact with this Container
     */

    @Override
    public boolean canInteractWith(PlayerEntity player)
    {
        return inventory.isUsableByPlayer(player);
    }

    /**
     * Moves the stack in the specified slot between this inventory and the player inventory.
     * @param index The slot whose stack is moved.
     */

    @Override
    public ItemStack getStackInSlot(PlayerEntity player, int index)
    {
        ItemStack result = null;
        ContainerSlot slot = (ContainerSlot) slots.get(index);

        if (slot != null && slot.hasStack())
        {
            ItemStack stack = slot.getStack();
            result = stack.copy();

            if (index < inventory.getSizeInventory())
            {
                if (!this.mergeItemStack(stack, inventory.getSizeInventory(), slots.size(), true))
                {
                    return null;
                }
            }
            else if (!this.mergeItemStack(stack, 0, inventory.getSizeInventory(), false))
            {
                return null;
            }

            if (stack.stackSize == 0)
            {
                slot.setStack(null);
            }
            else
            {
                slot.onSlotChanged();
            }
        }

        return result;
    }

    /**
     * Called when the container is closed.
     */

    @Override
    public void onContainerClosed(PlayerEntity player)
    {
        super.onContainerClosed(player);
        inventory.closeInventory(player);
    }
}
