// Stand-in for the game's screen button under another name: the button itself; there is no
// screen, so drawing does nothing.
package unnamed;

public class Button extends CheckboxElement {
    public Button(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public Button(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }

    protected void mouseDragged(Minecraft client, int mouseX, int mouseY) {
    }

    // Drawing a button hands on to its drag step, as the game's button drawing does.
    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        mouseDragged(mc, mouseX, mouseY);
    }

    public void drawTexturedRect(int x, int y, int u, int v, int width, int height) {
    }
}
