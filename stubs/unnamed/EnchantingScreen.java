// Stand-in for the game's enchanting table screen: keeps what it is opened with and the enchanting container it
// makes; drawing is not done here.
package unnamed;

// A container screen, so the enchanting container becomes the player's open window.
public class EnchantingScreen extends AbstractContainerScreen {
    private final Inventory playerInventory;
    private final BaseLevel world;
    private final InteractionObject table;
    // The table's window shows the first-commit enchanting container,
    // made from the player's inventory and world as the screen is opened.
    public final EnchantContainer inventorySlots;

    public EnchantingScreen(PlayerInventory playerInventory, BaseLevel world, InteractionObject table) {
        super(new EnchantContainer(playerInventory, world));
        this.playerInventory = playerInventory;
        this.world = world;
        this.table = table;
        this.inventorySlots = (EnchantContainer) super.inventorySlots;
    }
}
