// Stand-in for the game's trading screen: keeps what it is opened with; drawing is not done here.
package unnamed;

// It is the trading screen under the name the trade list packet looks for (GuiMerchant).
public class MerchantScreen extends GuiMerchant {
    private final Inventory playerInventory;
    private final BaseLevel world;

    public MerchantScreen(Inventory playerInventory, Merchant merchant, BaseLevel world) {
        super(new BedMovement());
        this.playerInventory = playerInventory;
        this.merchant = merchant;
        this.world = world;
        // The trade's two payment slots and its output slot (which takes nothing put in), then the
        // player's main rows (9 to 35) and hotbar (0 to 8), the 39 slots the server's window items fill.
        Inventory trade = new InventoryBasic(null, 3);
        for (int i = 0; i < 39; ++i) {
            inventorySlots.addSlot(i == 2 ? new ResultSlot((Player) ((InventoryPlayer) playerInventory).player, trade, i, 0, 0) : new ContainerSlot(i < 3 ? trade : playerInventory, i < 3 ? i : (i + 6) % 36, 0, 0));
        }
    }
}
