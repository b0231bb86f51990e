// Stand-in for the game's hopper screen: keeps what it is opened with; drawing is not done here.
package unnamed;

public class HopperScreen extends GuiScreen {
    private final Inventory playerInventory;
    private final Container container;

    public HopperScreen(Inventory playerInventory, Container container) {
        this.playerInventory = playerInventory;
        this.container = container;
    }
}
