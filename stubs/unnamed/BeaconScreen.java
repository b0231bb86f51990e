// Stand-in for the game's beacon screen: keeps what it is opened with; drawing is not done here.
package unnamed;

public class BeaconScreen extends GuiScreen {
    private final Inventory playerInventory;
    private final Inventory container;

    public BeaconScreen(Inventory playerInventory, Inventory container) {
        this.playerInventory = playerInventory;
        this.container = container;
    }
}
