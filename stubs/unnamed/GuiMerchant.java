// Stand-in for the game's trading screen: keeps the merchant it shows.
package unnamed;

public class GuiMerchant extends GuiScreen {
    // Changed for trading: the merchant is the one the trading screen (MerchantScreen, this screen under another name)
    // is opened with.
    protected Merchant merchant;

    public NpcMerchant getMerchant() {
        return (NpcMerchant) merchant;
    }
}
