// Stand-in for the game's button under another name: id, position, size, text and flags; there is
// no screen, so drawing does nothing, and a click counts inside its bounds while enabled and visible.
package unnamed;

public class GuiButton extends Gui {
    public int id;
    public int xPosition;
    public int yPosition;
    public int width;
    public int height;
    public String displayString;
    public boolean enabled = true;
    public boolean visible = true;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.id = id;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
        this.displayString = text;
    }

    /** 0 when disabled, 2 when hovered, 1 otherwise. */
    protected int getHoverState(boolean mouseOver) {
        return !enabled ? 0 : (mouseOver ? 2 : 1);
    }

    protected void mouseDragged(GameClient mc, int mouseX, int mouseY) {
    }

    public boolean mouseClicked(GameClient mc, int mouseX, int mouseY) {
        return enabled && visible && mouseX >= xPosition && mouseY >= yPosition
                && mouseX < xPosition + width && mouseY < yPosition + height;
    }

    public void actionPerformed(SoundHandler soundHandler) {
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
    }
}
