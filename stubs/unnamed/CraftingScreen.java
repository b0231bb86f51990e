// Stand-in for the game's crafting table screen: keeps what it is opened with; drawing is not done here.
package unnamed;

public class CraftingScreen extends GuiScreen {
    private final Inventory playerInventory;
    private final BaseLevel world;

    public CraftingScreen(Inventory playerInventory, BaseLevel world) {
        this.playerInventory = playerInventory;
        this.world = world;
    }
}
