// Stand-in for the game's base of the statistics panels: the listed stats, the slot list, the
// selected column; there is no screen, so drawing does nothing.
package unnamed;

import java.util.List;

public abstract class AbstractStatsPanel {
    protected final GuiContext gui;
    protected final StatsContainer stats;
    protected List statList;
    protected StatSlotList slotList;
    protected int selectedTab = -1;

    public AbstractStatsPanel(GuiContext gui, StatsContainer stats) {
        this.gui = gui;
        this.stats = stats;
    }

    protected abstract String getStatKey(int column);

    protected abstract void drawSlotContents(int slotIndex, int x, int y, int slotHeight, int mouseX, int mouseY);

    protected void drawBackground(int x, int y, DrawArgs args) {
    }

    protected NamedRegistryEntry getStat(int index) {
        return (NamedRegistryEntry) statList.get(index);
    }

    protected void drawStatSlot(Object stat, int x, int y, boolean evenRow) {
    }
}
