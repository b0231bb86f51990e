/*
 * Wraps a ContainerSlot so that each overridden stack, validity, limit, icon and inventory method
 * forwards to it, and reads and writes through this slot act on the delegate's state.
 */
package unnamed;

class DelegatingSlot extends Slot
{
    /**
     * Every override routes here; it must be non-null, because the constructor reads its
     * inventory.
     */
    final ContainerSlot delegate;
    private static final String CLASS_ID = "CL_00000754";
    final CreativeInventoryScreen owner;

    public DelegatingSlot(CreativeInventoryScreen owner, ContainerSlot delegate, int p_i45790_3_)
    {
        // The base slot uses the delegate's inventory at the given index, with both screen
        // coordinates passed as 0.
        super(delegate.inventory, p_i45790_3_, 0, 0);
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
	public void putStack(PlayerEntity p_75215_1_, ItemStack p_75215_1_2)
    {
        this.delegate.putStack(p_75215_1_, p_75215_1_2);
    }

    @Override
	public boolean isItemValid(ItemStack p_75214_1_)
    {
        return this.delegate.isItemValid(p_75214_1_);
    }

    @Override
	public ItemStack getStack()
    {
        return this.delegate.getStack();
    }

    @Override
	public boolean hasStack()
    {
        return this.delegate.hasStack();
    }

    @Override
	public void setStack(ItemStack p_75209_1_)
    {
        this.delegate.setStack(p_75209_1_);
    }

    @Override
	public void onSlotChanged()
    {
        this.delegate.onSlotChanged();
    }

    @Override
	public int getSlotStackLimit()
    {
        return this.delegate.getSlotStackLimit();
    }

    @Override
	public int getItemStackLimit(ItemStack p_178170_1_)
    {
        return this.delegate.getItemStackLimit(p_178170_1_);
    }

    @Override
	public String getBackgroundIcon()
    {
        return this.delegate.getBackgroundIcon();
    }

    @Override
	public ItemStack decrStackSize(int p_75209_1_)
    {
        return this.delegate.decrStackSize(p_75209_1_);
    }

    @Override
	public boolean isSameInventory(Inventory p_75216_1_, int p_75216_2_)
    {
        return this.delegate.isSameInventory(p_75216_1_, p_75216_2_);
    }
}
