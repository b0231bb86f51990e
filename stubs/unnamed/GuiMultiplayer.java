// Stand-in for the game's server list screen: keeps the screen it returns to.
package unnamed;

public class GuiMultiplayer extends GuiScreen {
    private GuiScreen parentScreen;

    public GuiMultiplayer(GuiScreen parentScreen) {
        this.parentScreen = parentScreen;
    }
}
