// Stand-in for the game's brewing stand menu: keeps the player inventory and the stand's inventory.
package unnamed;

public class ContainerBrewingStand extends Container {
    private final InventoryPlayer playerInventory;
    private final Inventory brewingStand;

    public ContainerBrewingStand(InventoryPlayer playerInventory, Inventory brewingStand) {
        this.playerInventory = playerInventory;
        this.brewingStand = brewingStand;
        // Added for screens: a slot for each of the stand's stacks, then the player's main rows (9 to 35) and hotbar (0 to 8).
        for (int i = 0; i < brewingStand.getSizeInventory(); ++i) {
            addSlot(new ContainerSlot(brewingStand, i, 0, 0));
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
