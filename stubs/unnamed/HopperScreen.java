// Stand-in for the game's hopper screen: keeps what it is opened with; drawing is not done here.
package unnamed;

public class HopperScreen extends GuiScreen {
    private final Inventory playerInventory;
    private final Inventory container;

    public HopperScreen(Inventory playerInventory, Inventory container) {
        this.playerInventory = playerInventory;
        this.container = container;
    }
}
