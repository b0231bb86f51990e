// Stand-in for the game's dispenser screen: a container screen over the dispenser's container (for screens:
// it becomes the player's open window); drawing is not done here.
package unnamed;

public class DispenserScreen extends AbstractContainerScreen {
    public DispenserScreen(InventoryPlayer playerInventory, IInventory container) {
        super(new DispenserContainer(playerInventory, container));
    }
}
