// Stand-in for the game's dispenser screen: keeps what it is opened with; drawing is not done here.
package unnamed;

public class DispenserScreen extends GuiScreen {
    private final Inventory playerInventory;
    private final Inventory container;

    public DispenserScreen(Inventory playerInventory, Inventory container) {
        this.playerInventory = playerInventory;
        this.container = container;
    }
}
