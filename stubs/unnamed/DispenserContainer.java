// Stand-in for the game's dispenser menu: keeps the player inventory and the dispenser inventory.
package unnamed;

public class DispenserContainer extends ChestContainer {
    private final InventoryPlayer playerInventory;
    private final IInventory dispenserInventory;

    public DispenserContainer(InventoryPlayer playerInventory, IInventory dispenserInventory) {
        // The slots and shift click are the chest menu's: the dispenser's stacks, then the player's main rows (9 to 35) and hotbar (0 to 8).
        super(playerInventory, dispenserInventory, playerInventory.player);
        this.playerInventory = playerInventory;
        this.dispenserInventory = dispenserInventory;
    }

    @Override
    public boolean canInteractWith(PlayerEntity player) {
        return true;
    }
}
