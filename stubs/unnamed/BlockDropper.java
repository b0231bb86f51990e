// Stand-in for the game's dropper block: a dispenser block whose tile entity is the first-commit dropper's, and which
// drops each stack by the default behaviour, or puts one item into the first free slot of a container in front.
package unnamed;

public class BlockDropper extends DispenserBlock {
    private final DispenseBehavior dropBehavior = new DispenseBehavior();

    public BlockDropper() {
        super(Material.DEFAULT);
    }

    @Override
    public TileEntity createTileEntity(BaseLevel world, int meta) { return new DropperBlock(); }

    @Override
    protected ItemStack dispense(BlockSource source, ItemStack stack) {
        TileEntity front = source.getWorld().getBlockEntity(source.getPos().offset(getFacing(source.getBlockMeta())));
        if (!(front instanceof IInventory)) return dropBehavior.dispense(source, stack);
        IInventory container = (IInventory) front;
        for (int i = 0; i < container.getSizeInventory(); i++) {
            if (container.getStackInSlot(i) == null) {
                container.setInventorySlotContents(i, stack.splitStack(1));
                break;
            }
        }
        return stack;
    }
}
