// Stand-in for the game's trading screen: keeps what it is opened with; drawing is not done here.
package unnamed;

// Changed for trading: it is the trading screen under the name the trade list packet looks for (GuiMerchant).
public class MerchantScreen extends GuiMerchant {
    private final Inventory playerInventory;
    private final BaseLevel world;

    public MerchantScreen(Inventory playerInventory, Merchant merchant, BaseLevel world) {
        super(new BedMovement());
        this.playerInventory = playerInventory;
        this.merchant = merchant;
        this.world = world;
    }
}
