// Stand-in for the game's scrolling slot list of a statistics panel: keeps the panel and the screen. It is the
// first-commit ScrollableList; its header and rows are drawn by the panel's hooks.
package unnamed;

public class StatSlotList extends ScrollableList {
    private final AbstractStatsPanel panel;
    private final GuiContext gui;

    public StatSlotList(AbstractStatsPanel panel, GuiContext gui) {
        // Plain sizes (the game's are not known here): the screen less 32 px at top and bottom, 20 px rows and header.
        super(gui, Minecraft.displayWidth, Minecraft.displayHeight, 32, Minecraft.displayHeight - 32, 20);
        setHeaderInfo(true, 20);
        this.panel = panel;
        this.gui = gui;
    }

    @Override
    protected int getSize() {
        return panel.statList.size();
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

    @Override
    protected void drawSlot(int index, int x, int y, int height, int mouseX, int mouseY) {
        panel.drawSlotContents(index, x, y, height, mouseX, mouseY);
    }

    @Override
    protected void drawHeader(int x, int y, Tessellator tessellator) {
        panel.drawBackground(x, y, tessellator);
    }
}
