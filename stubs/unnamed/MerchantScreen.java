// Stand-in for the game's trading screen: keeps what it is opened with; drawing is not done here.
package unnamed;

public class MerchantScreen extends GuiScreen {
    private final Inventory playerInventory;
    private final Merchant merchant;
    private final BaseLevel world;

    public MerchantScreen(Inventory playerInventory, Merchant merchant, BaseLevel world) {
        this.playerInventory = playerInventory;
        this.merchant = merchant;
        this.world = world;
    }
}
