// Stand-in for the game's anvil screen: keeps what it is opened with; drawing is not done here.
package unnamed;

public class AnvilScreen extends GuiScreen {
    private final Inventory playerInventory;
    private final BaseLevel world;

    public AnvilScreen(Inventory playerInventory, BaseLevel world) {
        this.playerInventory = playerInventory;
        this.world = world;
    }
}
