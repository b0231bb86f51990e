// Stand-in for the game's beacon screen: keeps what it is opened with; drawing is not done here.
package unnamed;

public class BeaconScreen extends GuiScreen {
    private final Inventory playerInventory;
    private final Container container;

    public BeaconScreen(Inventory playerInventory, Container container) {
        this.playerInventory = playerInventory;
        this.container = container;
    }
}
