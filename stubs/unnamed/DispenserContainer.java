// Stand-in for the game's dispenser menu: keeps the player inventory and the dispenser inventory.
package unnamed;

public class DispenserContainer extends Container {
    private final InventoryPlayer playerInventory;
    private final IInventory dispenserInventory;

    public DispenserContainer(InventoryPlayer playerInventory, IInventory dispenserInventory) {
        this.playerInventory = playerInventory;
        this.dispenserInventory = dispenserInventory;
    }

    @Override
    public boolean canInteractWith(PlayerEntity player) {
        return true;
    }
}
