// Stand-in for the game's furnace screen: keeps what it is opened with; drawing is not done here.
package unnamed;

public class FurnaceScreen extends GuiScreen {
    private final Inventory playerInventory;
    private final Container container;

    public FurnaceScreen(Inventory playerInventory, Container container) {
        this.playerInventory = playerInventory;
        this.container = container;
    }
}
