// Stand-in for the game's brewing stand menu: keeps the player inventory and the stand's inventory.
package unnamed;

public class ContainerBrewingStand extends Container {
    private final InventoryPlayer playerInventory;
    private final Inventory brewingStand;

    public ContainerBrewingStand(InventoryPlayer playerInventory, Inventory brewingStand) {
        this.playerInventory = playerInventory;
        this.brewingStand = brewingStand;
    }

    @Override
    public boolean canInteractWith(PlayerEntity player) {
        return true;
    }
}
