// Stand-in for the game's hopper screen: a container screen whose container is the first-commit hopper container
// (the window's slots, then the player's); drawing is not done here.
package unnamed;

public class HopperScreen extends AbstractContainerScreen {
    public HopperScreen(InventoryPlayer playerInventory, Inventory container) {
        super(new InventoryContainer(playerInventory, container, (PlayerEntity) playerInventory.player));
    }
}
