// Stand-in for the game's key list of the controls screen: the first-commit AbstractSlotList over the screen's rows.
// A category label is a GuiElement (the list entry under other names), so each list step reaches it under its names.
package unnamed;

public class KeyBindingList extends AbstractSlotList {
    private final GuiControls screen;

    public KeyBindingList(GuiControls screen, Minecraft mc) {
        // Plain sizes: the screen less 32 px at top and bottom; rows 20 px high, as the entries' comments take them.
        super(mc, screen.width, screen.height, 32, screen.height - 32, 20);
        this.screen = screen;
    }

    @Override
    protected int getSize() {
        return screen.rows.size();
    }

    @Override
    public ListEntry getEntry(int index) {
        Object row = screen.rows.get(index);
        return row instanceof ListEntry ? (ListEntry) row : new ElementEntry((GuiElement) row);
    }

    /** A row that is a GuiElement: drawn, placed out of view, clicked and released under the element's names. */
    private static class ElementEntry extends ListEntry {
        private final GuiElement element;

        ElementEntry(GuiElement element) {
            this.element = element;
        }

        @Override
        public void drawEntry(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean hovering) {
            element.render(slotIndex, x, y, listWidth, slotHeight, mouseX, mouseY, hovering);
        }

        @Override
        public void drawPlaceholder(int slotIndex, int x, int y) {
            element.onMouseMove(slotIndex, x, y);
        }

        @Override
        public boolean mousePressed(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {
            return element.handleClick(slotIndex, mouseX, mouseY, mouseEvent, relativeX, relativeY);
        }

        @Override
        public void mouseReleased(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {
            element.onRelease(slotIndex, mouseX, mouseY, mouseEvent, relativeX, relativeY);
        }
    }
}
