// Stand-in for the game's base of the statistics lists: the shown stats, the sort column and order;
// there is no screen, so drawing does nothing.
package unnamed;

import java.util.Comparator;
import java.util.List;

public abstract class StatsList {
    protected final GuiContext graphicsContext;
    protected final Minecraft mc;
    protected List filteredStats;
    protected Comparator sorter;
    protected int sortColumn = -1;

    public StatsList(GuiContext graphics, Minecraft mc) {
        this.graphicsContext = graphics;
        this.mc = mc;
    }

    protected void drawCells(int x, int y, SizedBufferHolder holder) {
    }

    protected abstract void drawEntries(int slot, int x, int y, int mouseX, int mouseY, int partialTicks);

    protected abstract String getStatLabel(int index);

    protected NamedRegistryEntry getSlot(int index) {
        return (NamedRegistryEntry) filteredStats.get(index);
    }

    protected void drawStat(Object stat, int x, int y, boolean evenRow) {
    }
}
