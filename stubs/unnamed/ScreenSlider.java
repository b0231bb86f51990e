// Stand-in for the game's slider of the online-realms screens: id, position, width, maximum and padding.
package unnamed;

public class ScreenSlider {
    public final int id;
    public final int x;
    public final int width;
    public final int maxWidth;
    public final int padding;

    public ScreenSlider(int id, int x, int width, int maxWidth, int padding) {
        this.id = id;
        this.x = x;
        this.width = width;
        this.maxWidth = maxWidth;
        this.padding = padding;
    }
}
