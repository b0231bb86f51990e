// Stand-in for the game's anvil screen: keeps what it is opened with; drawing is not done here.
package unnamed;

// A container screen over the anvil container (no slots here), which becomes the player's open window.
public class AnvilScreen extends AbstractContainerScreen {
    private final Inventory playerInventory;
    private final BaseLevel world;

    public AnvilScreen(Inventory playerInventory, BaseLevel world) {
        super(new AnvilContainer((PlayerInventory) playerInventory, world, null, (PlayerEntity) ((PlayerInventory) playerInventory).player));
        this.playerInventory = playerInventory;
        this.world = world;
    }
}
