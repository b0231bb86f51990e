// Stand-in for the game's statistics screen: keeps the screen it returns to and the statistics shown.
package unnamed;

public class GuiStats extends GuiScreen {
    private final GuiScreenBase parentScreen;
    private final StatFileWriter stats;

    public GuiStats(GuiScreenBase parentScreen, StatFileWriter stats) {
        this.parentScreen = parentScreen;
        this.stats = stats;
    }
}
