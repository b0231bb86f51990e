package unnamed;

/**
 * Stand-in for a button on a screen (GuiButton and Button are it under other names): an id, a
 * position and size, a label, and whether it is
 * enabled and visible. There is no screen, so drawing draws nothing; a press counts when the
 * button is enabled and visible and the point is inside it.
 */
public class CheckboxElement extends Gui implements PistonBase {
    public int id;
    public int xPosition;
    public int yPosition;
    public int width;
    public int height;
    public String displayString;
    public boolean enabled = true;
    public boolean visible = true;

    public CheckboxElement(int id, int x, int y, int width, int height, String displayString) {
        this.id = id;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
        this.displayString = displayString;
    }

    /** 0 when disabled, 2 when hovered, 1 otherwise. */
    protected int getHoverState(boolean mouseOver) {
        return !enabled ? 0 : (mouseOver ? 2 : 1);
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
    }

    /** Draws the button for the current mouse position: nothing is drawn. */
    public void updateState(Minecraft mc, int mouseX, int mouseY) {
        drawButton(mc, mouseX, mouseY);
    }

    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        return enabled && visible && mouseX >= xPosition && mouseY >= yPosition
            && mouseX < xPosition + width && mouseY < yPosition + height;
    }

    public boolean canMove(Minecraft mc, int mouseX, int mouseY) {
        return mousePressed(mc, mouseX, mouseY);
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    public void notifyNeighbor(int mouseX, int mouseY) {
        mouseReleased(mouseX, mouseY);
    }
}
