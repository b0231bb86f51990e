// Stand-in for the game's screen button: id, position, size, text and flags; there is no screen, so
// drawing does nothing, and a press is a click inside its bounds while it is enabled and visible.
package unnamed;

public class Button extends Gui {
    public int id;
    public int xPosition;
    public int yPosition;
    public int width;
    public int height;
    public String displayText;
    public boolean enabled = true;
    public boolean visible = true;

    public Button(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public Button(int id, int x, int y, int width, int height, String text) {
        this.id = id;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
        this.displayText = text;
    }

    /** 0 when disabled, 2 when hovered, 1 otherwise. */
    protected int getHoverState(boolean mouseOver) {
        return !enabled ? 0 : (mouseOver ? 2 : 1);
    }

    protected void mouseDragged(Minecraft client, int mouseX, int mouseY) {
    }

    public boolean mousePressed(Minecraft client, int mouseX, int mouseY) {
        return enabled && visible && mouseX >= xPosition && mouseY >= yPosition
                && mouseX < xPosition + width && mouseY < yPosition + height;
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    public void drawTexturedRect(int x, int y, int u, int v, int width, int height) {
    }
}
