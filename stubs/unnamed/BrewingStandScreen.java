// Stand-in for the game's brewing stand screen: keeps what it is opened with; drawing is not done here.
package unnamed;

public class BrewingStandScreen extends GuiScreen {
    private final Inventory playerInventory;
    private final Inventory container;

    public BrewingStandScreen(Inventory playerInventory, Inventory container) {
        this.playerInventory = playerInventory;
        this.container = container;
    }
}
