// Stand-in for the game's trading screen: keeps the merchant it shows.
package unnamed;

public class GuiMerchant extends GuiScreen {
    private NpcMerchant merchant;

    public NpcMerchant getMerchant() {
        return merchant;
    }
}
