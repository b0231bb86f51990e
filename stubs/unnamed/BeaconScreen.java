// Stand-in for the game's beacon screen: keeps what it is opened with; drawing is not done here.
package unnamed;

// A container screen over the beacon's slots, then the player's, as the chest menu lays them out
// (its window becomes the player's open one, so the window id the server gives is not put on the player's own).
public class BeaconScreen extends AbstractContainerScreen {
    private final Inventory playerInventory;
    private final Inventory container;

    public BeaconScreen(Inventory playerInventory, Inventory container) {
        super(new ChestContainer(playerInventory, container, Minecraft.getMinecraft().thePlayer));
        this.playerInventory = playerInventory;
        this.container = container;
    }
}
