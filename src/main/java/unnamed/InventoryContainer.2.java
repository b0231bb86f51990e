package unnamed;

public class InventoryContainer extends SlotContainer
{
    private final IInventory inventory;
    private int lastSlot2;
    private int lastSlot3;
    private int lastSlot0;
    private int lastSlot1;
    private static final String __OBFID = "CL_00001748";

    public InventoryContainer(PlayerInventory playerInventory, IInventory inventoryIn)
    {
        this.inventory = inventoryIn;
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
        listener.sendAllContents(this, this.inventory);
    }

    /**
     * Looks for changes made in the container, sends them to every listener.
     */
    public void detectAndSendChanges()
    {
        super.detectAndSendChanges();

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
        this.inventory.setField(id, data);
    }

    public boolean canInteractWith(EntityPlayer player)
    {
        return this.inventory.isUsableByPlayer(player);
    }

    /**
     * Take a stack from the specified inventory slot.
     */
    public ItemStack getStackInSlot(EntityPlayer player, int index)
    {
        ItemStack itemstack = null;
        ContainerSlot slot = (ContainerSlot)this.slots.get(index);

        if (slot != null && slot.hasStack())
        {
            ItemStack itemstack1 = slot.getStack();
            itemstack = itemstack1.copy();

            if (index == 2)
            {
                if (!this.mergeItemStack(itemstack1, 3, 39, true))
                {
                    return null;
                }

                slot.mergeStacks(itemstack1, itemstack);
            }
            else if (index != 1 && index != 0)
            {
                if (ChanceRegistry.getInstance().findValue(itemstack1) != null)
                {
                    if (!this.mergeItemStack(itemstack1, 0, 1, false))
                    {
                        return null;
                    }
                }
                else if (FuelRegistry.isFuel(itemstack1))
                {
                    if (!this.mergeItemStack(itemstack1, 1, 2, false))
                    {
                        return null;
                    }
                }
                else if (index >= 3 && index < 30)
                {
                    if (!this.mergeItemStack(itemstack1, 30, 39, false))
                    {
                        return null;
                    }
                }
                else if (index >= 30 && index < 39 && !this.mergeItemStack(itemstack1, 3, 30, false))
                {
                    return null;
                }
            }
            else if (!this.mergeItemStack(itemstack1, 3, 39, false))
            {
                return null;
            }

            if (itemstack1.stackSize == 0)
            {
                slot.setStack((ItemStack)null);
            }
            else
            {
                slot.onSlotChanged();
            }

            if (itemstack1.stackSize == itemstack.stackSize)
            {
                return null;
            }

            slot.putStack(player, itemstack1);
        }

        return itemstack;
    }
}
