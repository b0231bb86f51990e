// Stand-in for the game's brewing stand menu: keeps the player inventory and the stand's inventory.
package unnamed;

public class ContainerBrewingStand extends ChestContainer {
    private final InventoryPlayer playerInventory;
    private final Inventory brewingStand;

    public ContainerBrewingStand(InventoryPlayer playerInventory, Inventory brewingStand) {
        // The slots and shift click are the chest menu's: the stand's stacks, then the player's main rows (9 to 35) and hotbar (0 to 8).
        super(playerInventory, brewingStand, playerInventory.player);
        this.playerInventory = playerInventory;
        this.brewingStand = brewingStand;
    }

    // Its slots take what a brewing stand takes (the first-commit stand's isItemValidForSlot), also
    // over the client's plain inventory of the window the server opens.
    @Override
    protected boolean takes(int index, ItemStack stack) {
        return new BrewingStandTileEntity().isItemValidForSlot(index, stack);
    }

    @Override
    public boolean canInteractWith(PlayerEntity player) {
        return true;
    }
}
