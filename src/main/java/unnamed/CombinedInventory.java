package unnamed;

public class CombinedInventory implements Lockable
{
    private String name;
    private Lockable first;
    private Lockable second;
    private static final String classId = "CL_00001507";

    public CombinedInventory(String name, Lockable first, Lockable second)
    {
        this.name = name;

        if (first == null)
        {
            first = second;
        }

        if (second == null)
        {
            second = first;
        }

        this.first = first;
        this.second = second;

        if (first.isLocked())
        {
            second.setTileEntity(first.getTileEntity());
        }
        else if (second.isLocked())
        {
            first.setTileEntity(second.getTileEntity());
        }
    }

    @Override
    public int getSizeInventory()
    {
        return first.getSizeInventory() + second.getSizeInventory();
    }

    /**
     * Returns true if the given inventory is one of the two halves.
     */
    public boolean contains(Inventory inventory)
    {
        return first == inventory || second == inventory;
    }

    /**
     * Returns the custom name of the first named half, else the default name.
     */
    @Override
    public String getName()
    {
        return first.hasCustomName() ? first.getName() : (second.hasCustomName() ? second.getName() : name);
    }

    /**
     * Returns true if either half is named
     */
    @Override
    public boolean hasCustomName()
    {
        return first.hasCustomName() || second.hasCustomName();
    }

    @Override
    public ChatComponent createPacket()
    {
        return (ChatComponent)(hasCustomName() ? new LockedComponent(getName()) : new PlainComponent(getName()));
    }

    /**
     * Slots past the first half are routed to the second half.
     */
    @Override
    public ItemStack getItemStack(int slot, int count)
    {
        return slot >= first.getSizeInventory() ? second.getItemStack(slot - first.getSizeInventory(), count) : first.getItemStack(slot, count);
    }

    @Override
    public ItemStack getStack(int slot)
    {
        return slot >= first.getSizeInventory() ? second.getStack(slot - first.getSizeInventory()) : first.getStack(slot);
    }

    @Override
    public ItemStack getStackOrNull(int slot)
    {
        return slot >= first.getSizeInventory() ? second.getStackOrNull(slot - first.getSizeInventory()) : first.getStackOrNull(slot);
    }

    @Override
    public void setStack(int slot, ItemStack stack)
    {
        if (slot >= first.getSizeInventory())
        {
            second.setStack(slot - first.getSizeInventory(), stack);
        }
        else
        {
            first.setStack(slot, stack);
        }
    }

    @Override
    public int getSlotsCount()
    {
        return first.getSlotsCount();
    }

    /**
     * Marks both halves dirty.
     */
    @Override
    public void markDirty()
    {
        first.markDirty();
        second.markDirty();
    }

    @Override
    public boolean isUsableByPlayer(PlayerEntity player)
    {
        return first.isUsableByPlayer(player) && second.isUsableByPlayer(player);
    }

    @Override
    public void openInventory(PlayerEntity player)
    {
        first.openInventory(player);
        second.openInventory(player);
    }

    @Override
    public void closeInventory(PlayerEntity player)
    {
        first.closeInventory(player);
        second.closeInventory(player);
    }

    /**
     * Any stack is accepted in any slot.
     */
    @Override
    public boolean isItemValidForSlot(int slot, ItemStack stack)
    {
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

    /**
     * Returns true if either half is locked
     */
    @Override
    public boolean isLocked()
    {
        return first.isLocked() || second.isLocked();
    }

    @Override
    public void setTileEntity(InventoryChange change)
    {
        first.setTileEntity(change);
        second.setTileEntity(change);
    }

    @Override
    public InventoryChange getTileEntity()
    {
        return first.getTileEntity();
    }

    @Override
    public String getPath()
    {
        return first.getPath();
    }

    @Override
    public SlotContainer createSession(InventoryPlayer playerInventory, PlayerEntity player)
    {
        return new ChestContainer(playerInventory, this, player);
    }

    @Override
    public void clear()
    {
        first.clear();
        second.clear();
    }
}
