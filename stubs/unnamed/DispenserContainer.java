// Stand-in for the game's dispenser menu: keeps the player inventory and the dispenser inventory.
package unnamed;

public class DispenserContainer extends Container {
    private final InventoryPlayer playerInventory;
    private final IInventory dispenserInventory;

    public DispenserContainer(InventoryPlayer playerInventory, IInventory dispenserInventory) {
        this.playerInventory = playerInventory;
        this.dispenserInventory = dispenserInventory;
        // Added for screens: a slot for each of the dispenser's stacks, then the player's main rows (9 to 35) and hotbar (0 to 8).
        for (int i = 0; i < dispenserInventory.getSizeInventory(); ++i) {
            addSlot(new ContainerSlot(dispenserInventory, i, 0, 0));
        }
        for (int i = 0; i < 36; ++i) {
            addSlot(new ContainerSlot(playerInventory, (i + 9) % 36, 0, 0));
        }
    }

    @Override
    public boolean canInteractWith(PlayerEntity player) {
        return true;
    }
}
