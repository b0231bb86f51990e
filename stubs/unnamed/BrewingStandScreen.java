// Stand-in for the game's brewing stand screen: a container screen over the stand's container (for screens:
// it becomes the player's open window); drawing is not done here.
package unnamed;

public class BrewingStandScreen extends AbstractContainerScreen {
    public BrewingStandScreen(InventoryPlayer playerInventory, Inventory container) {
        super(new ContainerBrewingStand(playerInventory, container));
    }
}
