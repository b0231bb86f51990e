// Stand-in for the game's button of the online-realms screens: id, position, size, text or a texture
// region; there is no screen, so drawing does nothing.
package unnamed;

public class ScreenButton extends WidgetHandle {
    public int id;
    public int x;
    public int y;
    public int width = 200;
    public int height = 20;
    public String text;
    public ResourceLocation texture;
    public int u;
    public int v;

    public ScreenButton(int id, int x, int width, String text) {
        this.id = id;
        this.x = x;
        this.width = width;
        this.text = text;
    }

    public ScreenButton(int id, int x, int y, int width, int height, String text) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.text = text;
    }

    public ScreenButton(int id, int x, int y, ResourceLocation texture, int u, int v) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.texture = texture;
        this.u = u;
        this.v = v;
    }

    public void drawButton(int mouseX, int mouseY) {
        drawScreen(mouseX, mouseY);
    }

    public void drawScreen(int mouseX, int mouseY) {
    }
}
