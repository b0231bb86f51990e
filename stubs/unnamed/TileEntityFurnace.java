// Stand-in for the game's furnace block entity: three slots (0 the input, 1 the fuel, 2 the output) and the four
// numbered values the furnace screen reads (0 the burn time left, 1 the burn time of the fuel in use, 2 the cook time,
// 3 the total cook time). Each update counts the burn time down; in a server world, while it burns and the
// first-commit smelting table (ChanceRegistry) has a result for the input that the output slot can take, the cook time
// counts up, and when it reaches the total one input becomes that result. Which fuels burn and for how long cannot be
// told from the code: the fuel slot is only kept, and the burn time is what was set.
package unnamed;

public class TileEntityFurnace extends TileEntity implements IInventory {
    private final ItemStack[] slots = new ItemStack[3];
    /** The total cook time is a plain 200 ticks (the figure the furnace screen falls back to); the game's is not here. */
    private final int[] fields = new int[] {0, 0, 0, 200};

    public TileEntityFurnace() {
    }

    @Override
    public int getSizeInventory() { return slots.length; }

    @Override
    public ItemStack getStackInSlot(int index) { return slots[index]; }

    @Override
    public void setInventorySlotContents(int index, ItemStack stack) { slots[index] = stack; }

    @Override
    public ItemStack decrStackSize(int index, int count) {
        ItemStack stack = slots[index];
        if (stack == null) return null;
        if (stack.stackSize <= count) {
            slots[index] = null;
            return stack;
        }
        return stack.splitStack(count);
    }

    @Override
    public ItemStack removeStackFromSlot(int index) {
        ItemStack stack = slots[index];
        slots[index] = null;
        return stack;
    }

    @Override
    public int getField(int id) { return fields[id]; }

    @Override
    public void setField(int id, int value) { fields[id] = value; }

    @Override
    public int getFieldCount() { return fields.length; }

    @Override
    public String getName() { return "container.furnace"; }

    @Override
    public IChatComponent getDisplayName() { return new ChatComponentTranslation(getName()); }

    @Override
    public void update() {
        if (fields[0] > 0) --fields[0];
        if (worldObj == null || worldObj.isRemote) return;
        if (fields[0] > 0 && canSmelt()) {
            if (++fields[2] >= fields[3]) {
                fields[2] = 0;
                smeltItem();
            }
        } else {
            fields[2] = 0;
        }
    }

    /** The smelting table's result for the input, when the output slot is empty or holds that result with room left. */
    private boolean canSmelt() {
        ItemStack result = slots[0] == null ? null : ChanceRegistry.getInstance().findValue(slots[0]);
        if (result == null) return false;
        ItemStack out = slots[2];
        return out == null || out.isItemEqual(result) && out.stackSize + result.stackSize <= out.getMaxStackSize();
    }

    /** Takes one input and adds the table's result to the output slot. */
    private void smeltItem() {
        ItemStack result = ChanceRegistry.getInstance().findValue(slots[0]);
        if (slots[2] == null) slots[2] = result.copy();
        else slots[2].stackSize += result.stackSize;
        if (--slots[0].stackSize <= 0) slots[0] = null;
        markDirty();
    }
}
