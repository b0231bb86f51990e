// Stand-in for the game's enchanting table screen: keeps what it is opened with; drawing is not done here.
package unnamed;

public class EnchantingScreen extends GuiScreen {
    private final Inventory playerInventory;
    private final BaseLevel world;
    private final InteractionObject table;

    public EnchantingScreen(Inventory playerInventory, BaseLevel world, InteractionObject table) {
        this.playerInventory = playerInventory;
        this.world = world;
        this.table = table;
    }
}
