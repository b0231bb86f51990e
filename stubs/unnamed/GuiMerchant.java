// Stand-in for the game's trading screen: keeps the merchant it shows.
package unnamed;

public class GuiMerchant extends AbstractContainerScreen {
    // The merchant is the one the trading screen (MerchantScreen, this screen under another name)
    // is opened with.
    protected Merchant merchant;

    // A container screen over the trading menu, which becomes the player's open window.
    public GuiMerchant(Container menu) {
        super(menu);
    }

    public NpcMerchant getMerchant() {
        return (NpcMerchant) merchant;
    }
}
