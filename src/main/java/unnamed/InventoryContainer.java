/*
 * Builds a container's slot list over an inventory followed by the player's 27 main slots and 9
 * hotbar slots, moves a clicked stack across that boundary, and mirrors four integer fields of the
 * inventory to listeners. The slot order matters: inventory slots come first, so any index below
 * the inventory size belongs to the inventory and the rest to the player. detectAndSendChanges
 * caches the last sent field values, and updateProgressBar writes received values back into the
 * inventory.
 */
package unnamed;

public class InventoryContainer extends Container
{
    private final Inventory inventory;
    private int lastSlot2;
    private int lastSlot3;
    private int lastSlot0;
    private int lastSlot1;
    private static final String classId = "CL_00001750";

    public InventoryContainer(InventoryPlayer playerInventory, Inventory inventory, PlayerEntity player)
    {
        this.inventory = inventory;
        inventory.openInventory(player);
        // Vertical shift for the player rows: main rows land at y 51, 69 and 87, and the hotbar at
        // 58 + 51 = 109.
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
                // Player indices skip 0 to 8, which are the hotbar, so row 2, column 8 maps to 8 +
                // 18 + 9 = 35.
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
        // The index must be a valid slot index; the slot is cast to ContainerSlot.
        ContainerSlot slot = (ContainerSlot) slots.get(index);

        if (slot != null && slot.hasStack())
        {
            ItemStack stack = slot.getStack();
            // The copy keeps the stack as it was before merging, and it is what the caller
            // receives.
            result = stack.copy();

            // A stack from the inventory goes into the player range (size to the end); a stack
            // from the player goes into the inventory range, with the opposite last flag.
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

            // The merge lowers stackSize on the slot's own stack, so zero means everything moved
            // and the slot is emptied.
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
        // Closing here pairs with the openInventory call in the first constructor.
        inventory.closeInventory(player);
    }

    public InventoryContainer(PlayerInventory playerInventory, IInventory inventoryIn)
    {
        this.inventory = inventoryIn;
        // These three fixed slots take container indices 0 to 2, so the player slots start at
        // index 3 and the hotbar sits at y 142.
        this.addSlot(new ContainerSlot(inventoryIn, 0, 56, 17));
        this.addSlot(new CraftingSlot(inventoryIn, 1, 56, 53));
        this.addSlot(new ResultSlot(playerInventory.player, inventoryIn, 2, 116, 35));
        int i;
        int j;

        for (i = 0; i < 3; ++i)
        {
            for (j = 0; j < 9; ++j)
            {
                this.addSlot(new ContainerSlot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        for (i = 0; i < 9; ++i)
        {
            this.addSlot(new ContainerSlot(playerInventory, i, 8 + i * 18, 142));
        }
    }

    /**
     * Adds the listener to get notified about changes to this container.
     */
    public void addListener(IContainerListener listener)
    {
        super.addListener(listener);
        // A new listener gets every field at once, so later ticks only need to send changes.
        listener.sendAllContents(this, this.inventory);
    }

    /**
     * Looks for changes made in the container, sends them to every listener.
     */
    public void detectAndSendChanges()
    {
        super.detectAndSendChanges();

        // Every listener is compared against the same cached values, and the caches are refreshed
        // only after the loop. For example, if field 0 goes from 0 to 5, each listener receives
        // (0, 5) this tick and nothing on the next one.
        for (int i = 0; i < this.listeners.size(); ++i)
        {
            IContainerListener iContainerListener = (IContainerListener)this.listeners.get(i);

            if (this.lastSlot2 != this.inventory.getField(2))
            {
                iContainerListener.sendSlotUpdate(this, 2, this.inventory.getField(2));
            }

            if (this.lastSlot0 != this.inventory.getField(0))
            {
                iContainerListener.sendSlotUpdate(this, 0, this.inventory.getField(0));
            }

            if (this.lastSlot1 != this.inventory.getField(1))
            {
                iContainerListener.sendSlotUpdate(this, 1, this.inventory.getField(1));
            }

            if (this.lastSlot3 != this.inventory.getField(3))
            {
                iContainerListener.sendSlotUpdate(this, 3, this.inventory.getField(3));
            }
        }

        this.lastSlot2 = this.inventory.getField(2);
        this.lastSlot0 = this.inventory.getField(0);
        this.lastSlot1 = this.inventory.getField(1);
        this.lastSlot3 = this.inventory.getField(3);
    }

    public void updateProgressBar(int id, int data)
    {
        // The id is used directly as the field index, matching the ids 0 to 3 sent above.
        this.inventory.setField(id, data);
    }
}
