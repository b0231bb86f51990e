// Stand-in for the game's row of a settings list: up to two elements side by side.
package unnamed;

public class ElementRow extends ListEntry {
    public final Gui leftElement;
    public final Gui rightElement;

    public ElementRow(Gui leftElement, Gui rightElement) {
        this.leftElement = leftElement;
        this.rightElement = rightElement;
        this.row = new ConnectedBlockHandler(leftElement instanceof PistonBase ? (PistonBase) leftElement : null,
                rightElement instanceof PistonBase ? (PistonBase) rightElement : null);
    }

    // This row is the first-commit ConnectedBlockHandler under
    // another name, so drawing, placing out of view, clicks and releases hand on to it.
    private final ConnectedBlockHandler row;

    // The element of this row that last took a click (the row's activePiston).
    public Gui getFocusedElement() {
        return (Gui) row.activePiston;
    }

    @Override
    public void drawEntry(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean hovering) {
        row.updatePistons(slotIndex, x, y, listWidth, slotHeight, mouseX, mouseY, hovering);
    }

    @Override
    public void drawPlaceholder(int slotIndex, int x, int y) {
        row.onNeighborChange(slotIndex, x, y);
    }

    @Override
    public boolean mousePressed(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {
        return row.canPlace(slotIndex, mouseX, mouseY, mouseEvent, relativeX, relativeY);
    }

    @Override
    public void mouseReleased(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {
        row.onBlockEvent(slotIndex, mouseX, mouseY, mouseEvent, relativeX, relativeY);
    }
}
