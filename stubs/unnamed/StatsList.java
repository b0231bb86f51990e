// Stand-in for the game's base of the statistics lists: the shown stats, the sort column and order. It is a
// slot list, the first-commit ScrollableList, which draws the header and each row through the list's own hooks.
package unnamed;

import java.util.Comparator;
import java.util.List;

public abstract class StatsList extends ScrollableList {
    protected final GuiContext graphicsContext;
    protected final Minecraft mc;
    protected List filteredStats;
    protected Comparator sorter;
    protected int sortColumn = -1;

    public StatsList(GuiContext graphics, Minecraft mc) {
        // Plain sizes (the game's are not known here): the screen less 32 px at top and bottom, 20 px rows and header.
        super(graphics, Minecraft.displayWidth, Minecraft.displayHeight, 32, Minecraft.displayHeight - 32, 20);
        setHeaderInfo(true, 20);
        this.graphicsContext = graphics;
        this.mc = mc;
    }

    @Override
    protected int getSize() {
        return filteredStats.size();
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick, int mouseX, int mouseY) {
    }

    @Override
    protected boolean isSelected(int index) {
        return false;
    }

    @Override
    protected void prepareRender() {
    }

    /** A row is drawn under the name drawEntries (the same six values in the same order). */
    @Override
    protected void drawSlot(int index, int x, int y, int height, int mouseX, int mouseY) {
        drawEntries(index, x, y, height, mouseX, mouseY);
    }

    @Override
    protected void drawHeader(int x, int y, Tessellator tessellator) {
        drawCells(x, y, tessellator);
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
