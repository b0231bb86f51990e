// Stand-in for the game's scrolling slot list of a statistics panel: keeps the panel and the screen.
package unnamed;

public class StatSlotList {
    private final AbstractStatsPanel panel;
    private final GuiContext gui;

    public StatSlotList(AbstractStatsPanel panel, GuiContext gui) {
        this.panel = panel;
        this.gui = gui;
    }
}
