package unnamed;

public class SingleSlotInventory implements IInventory
{
    /**
     * Always length 1. Every method taking an index ignores it and uses slot 0.
     */
    private ItemStack[] slot;
    private static final String __OBFID = "CL_00001760";

    public SingleSlotInventory()
    {
        this.slot = new ItemStack[1];
    }

    /**
     * Returns the number of slots in the inventory.
     */
    @Override
    public int getSlotCount()
    {
        return 1;
    }

    /**
     * Returns the stack in the single slot, whatever the index.
     */
    @Override
    public ItemStack getStackInSlot(int index)
    {
        // Any index, even a negative or out-of-range one, returns the single stack.
        return this.slot[0];
    }

    /**
     * Returns the name of the inventory
     */
    @Override
    public String getName()
    {
        return "Result";
    }

    /**
     * Returns if the inventory name is localized
     */
    @Override
    public boolean hasCustomName()
    {
        return false;
    }

    @Override
    public IChatComponent getDisplayName()
    {
        // hasCustomName is always false, so the name is always used as a translation key.
        return this.hasCustomName() ? new ChatComponentText(this.getName()) : new ChatComponentTranslation(this.getName());
    }

    /**
     * Removes the whole stack from the slot and returns it, or null if the slot is empty.
     */
    @Override
    public ItemStack decrStackSize(int index, int count)
    {
        // The count is ignored: the whole stack is removed, never part of it.
        if (this.slot[0] != null)
        {
            ItemStack stack = this.slot[0];
            this.slot[0] = null;
            return stack;
        }
        else
        {
            return null;
        }
    }

    /**
     * Removes the stack from the slot and returns it, or null if the slot is empty.
     */
    @Override
    public ItemStack getStackInSlotOnClosing(int index)
    {
        if (this.slot[0] != null)
        {
            ItemStack stack = this.slot[0];
            this.slot[0] = null;
            return stack;
        }
        else
        {
            return null;
        }
    }

    /**
     * Puts the given stack into the single slot.
     */
    @Override
    public void setInventorySlotContents(int index, ItemStack stack)
    {
        // Replaces whatever was there. Passing null empties the slot.
        this.slot[0] = stack;
    }

    /**
     * Returns the maximum stack size for an inventory slot.
     */
    @Override
    public int getInventoryStackLimit()
    {
        return 64;
    }

    /**
     * Called when the contents of the inventory change.
     */
    @Override
    public void markDirty() {}

    /**
     * Whether the player may use this inventory.
     */
    @Override
    public boolean isUseableByPlayer(EntityPlayer player)
    {
        // Always true, with no distance or ownership check.
        return true;
    }

    @Override
    public void openInventory(EntityPlayer player) {}

    @Override
    public void closeInventory(EntityPlayer player) {}

    @Override
    public boolean isItemValidForSlot(int index, ItemStack stack)
    {
        // Any stack, including null, is accepted.
        return true;
    }

    @Override
    public int getField(int id)
    {
        return 0;
    }

    @Override
    public void setField(int id, int value) {}

    @Override
    public int getFieldCount()
    {
        return 0;
    }

    @Override
    public void clear()
    {
        for (int index = 0; index < this.slot.length; ++index)
        {
            this.slot[index] = null;
        }
    }
}
