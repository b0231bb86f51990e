package unnamed;

// Stand-in for a chest tile entity, as drawn by the item renderer and filled with loot: a tile entity and inventory of a chest type (0 plain, 1 trapped).
// The chest's block entity is the one the cat's chest check casts it to (TileEntityBed), whose
// count (bedPart) is 0 while no one has it open.
public class RenderSlot extends TileEntityBed implements IInventory {
    private final int chestType;

    // A chest's 27 slots keep the stacks put in them.
    private final ItemStack[] slots = new ItemStack[27];

    public RenderSlot(int chestType) {
        this.chestType = chestType;
    }

    public int getSizeInventory() { return slots.length; }
    public ItemStack getStackInSlot(int index) { return slots[index]; }
    public void setInventorySlotContents(int index, ItemStack stack) { slots[index] = stack; }

}
