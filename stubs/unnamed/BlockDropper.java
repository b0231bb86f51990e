// Stand-in for the game's dropper block: a dispenser block whose tile entity is the first-commit dropper's, and which
// drops each stack by the default behaviour, or puts one item into the first free slot of a container in front that
// takes it (for a container that chooses slots by side, a slot open on the side facing the dropper).
package unnamed;

public class BlockDropper extends DispenserBlock {
    private final DispenseBehavior dropBehavior = new DispenseBehavior();

    public BlockDropper() {
        super(Material.DEFAULT);
    }

    @Override
    public TileEntity createTileEntity(BaseLevel world, int meta) { return new DropperBlock(); }

    // A container is any inventory with slots, and a slot takes only what the container accepts.
    @Override
    protected ItemStack dispense(BlockSource source, ItemStack stack) {
        TileEntity front = source.getWorld().getBlockEntity(source.getPos().offset(getFacing(source.getBlockMeta())));
        if (!(front instanceof Inventory) || ((Inventory) front).getSizeInventory() == 0) return dropBehavior.dispense(source, stack);
        Inventory container = (Inventory) front;
        Direction side = getFacing(source.getBlockMeta()).getOpposite();
        int[] slots = container instanceof ISidedInventory ? ((ISidedInventory) container).getSlotsForFace(side) : null;
        for (int j = 0; j < (slots == null ? container.getSizeInventory() : slots.length); j++) {
            int i = slots == null ? j : slots[j];
            if (container.getStackInSlot(i) == null && (slots == null ? container.isItemValidForSlot(i, stack) : ((ISidedInventory) container).canInsertItem(i, stack, side))) {
                container.setInventorySlotContents(i, stack.splitStack(1));
                // The container is then marked changed, as the first-commit slot does after a put,
                // so a comparator behind it reads it again.
                container.markDirty();
                break;
            }
        }
        return stack;
    }
}
