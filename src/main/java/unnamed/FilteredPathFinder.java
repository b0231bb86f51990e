/*
 * Inventory slot tied to a SlotContainer that accepts a stack only when the base check passes, the
 * filter is active and ItemFilter.isAllowed approves the stack's item.
 */
package unnamed;

class FilteredPathFinder extends Slot{

    private static final String __OBFID = "CL_00001753";
    final ItemFilter filter;
    final SlotContainer outer;

    FilteredPathFinder(SlotContainer par1, Inventory par2, int par3, int par4, int par5, ItemFilter par6) {
        super(par2, par3, par4, par5);
        this.outer = par1;
        this.filter = par6;
    }

    @Override
    public boolean isValid(ItemStack par1) {
        return super.isValid(par1) && this.filter.isActive() && ItemFilter.isAllowed(par1.getItem());
    }

    @Override
    public boolean isFilterActive() {
        return this.filter.isActive();
    }

}
