/*
 * Shows two parallel string columns from its owning screen as a scrolling list. The row count
 * comes from the left column, and each row draws the entries at the same index in both columns
 * side by side. Rows cannot be clicked or selected.
 */
package unnamed;

class ColumnListWidget extends ScrollableList
{
    private static final String __OBFID = "CL_00000715";
    final ColumnScreen owner;

    public ColumnListWidget(ColumnScreen screen)
    {
        // The list spans the full screen width, from 80 pixels down to 40 above the bottom, with
        // rows one pixel taller than the font.
        super(screen.minecraft, screen.width, screen.height, 80, screen.height - 40, screen.fontRenderer.fontHeight + 1);
        this.owner = screen;
    }

    @Override
    protected int getSize()
    {
        return this.owner.leftColumn.size();
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick, int mouseX, int mouseY) {}

    /**
     * Returns true if the element passed in is currently selected
     */
    @Override
    protected boolean isSelected(int index)
    {
        return false;
    }

    @Override
    protected void prepareRender() {}

    @Override
    protected void drawSlot(int index, int x, int y, int slotHeight, int mouseX, int mouseY)
    {
        // The row index is bounded only by the left column's size, so the right column needs an
        // entry at every such index; the two texts start at x 10 and 230.
        this.owner.fontRenderer.drawString((String)this.owner.leftColumn.get(index), 10, y, 16777215);
        this.owner.fontRenderer.drawString((String)this.owner.rightColumn.get(index), 230, y, 16777215);
    }

    @Override
    protected int getScrollBarX()
    {
        // The scroll bar sits 10 pixels in from the list's right edge.
        return this.width - 10;
    }
}
