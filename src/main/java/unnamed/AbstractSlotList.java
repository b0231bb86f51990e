/*
 * A scrolling list whose rows are objects that subclasses supply through getEntry. Drawing, mouse
 * clicks and mouse releases are passed to the entry at each index, with the mouse position also
 * given relative to the row's origin. Row selection and the base click hook do nothing here. A
 * click that an entry accepts calls setEnabled(false), and the next release calls
 * setEnabled(true).
 */
package unnamed;

public abstract class AbstractSlotList extends ScrollableList
{
    private static final String CLASS_ID = "CL_00000674";

    public AbstractSlotList(GuiContext context, int widthIn, int heightIn, int topIn, int bottomIn, int slotHeightIn)
    {
        super(context, widthIn, heightIn, topIn, bottomIn, slotHeightIn);
    }

    @Override
    protected boolean isSelected(int slotIndex)
    {
        return false;
    }

    @Override
    protected void elementClicked(int clickedElement, boolean doubleClick, int mouseX, int mouseY) { }

    @Override
    protected void prepareRender() { }

    @Override
    protected void drawSlot(int slotIndex, int x, int y, int entryHeight, int mouseX, int mouseY)
    {
        // The last flag is true only when the slot under the mouse is this slot, so each entry can
        // draw its own hover state.
        getEntry(slotIndex).drawEntry(slotIndex, x, y, this.getListWidth(), entryHeight, mouseX, mouseY, slotAtPosition(mouseX, mouseY) == slotIndex);
    }

    @Override
    protected void drawPlaceholder(int scrollHeight, int state, int window)
    {
        getEntry(scrollHeight).drawPlaceholder(scrollHeight, state, window);
    }

    public abstract ListEntry getEntry(int index);

    public boolean handleMouseClick(int x, int y, int mouseButton)
    {
        if (isHovered(y)) {
            int scrollContent = this.slotAtPosition(x, y);

            if (scrollContent >= 0) {
                // Row origin: the list is centred in the width with a 2-pixel inset, and rows
                // start 4 pixels below top, shifted by scroll, row index and header. Example: left
                // 0, width 200, list width 100 gives xPos 0 + 100 - 50 + 2 = 52.
                int xPos = left + width / 2 - getListWidth() / 2 + 2;
                int yPos = top + 4 - getScrollAmount() + scrollContent * slotHeight + headerHeight;

                if (getEntry(scrollContent).mouseClicked(scrollContent, x, y, mouseButton, x - xPos, y - yPos)) {
                    // Only an entry that returns true disables the list, and the method then
                    // reports that it handled the click.
                    this.setEnabled(false);
                    return true;
                }
            }
        }

        return false;
    }

    public boolean handleMouseRelease(int x, int y, int mouseEvent)
    {
        // Every entry gets the release, not just the one that took the click, because the list
        // does not record which entry that was.
        for (int i = 0; i < getSize(); ++i) {
            int init = left + width / 2 - getListWidth() / 2 + 2;
            int current = top + 4 - getScrollAmount() + i * slotHeight + headerHeight;
            getEntry(i).mouseReleased(i, x, y, mouseEvent, x - init, y - current);
        }

        this.setEnabled(true);
        return false;
    }

}
