// Stand-in for the game's dispenser screen: keeps what it is opened with; drawing is not done here.
package unnamed;

public class DispenserScreen extends GuiScreen {
    private final Inventory playerInventory;
    private final Container container;

    public DispenserScreen(Inventory playerInventory, Container container) {
        this.playerInventory = playerInventory;
        this.container = container;
    }
}
