// Stand-in for the game's labelled value element of a settings list: id, position, size, colour,
// label and the text it shows; there is no screen, so nothing is drawn.
package unnamed;

// It is the row's label element (PistonHead) under another name, its y kept as
// the label's state, so a settings list row lays it out at the row's y as it is drawn.
public class ValueSlider extends PistonHead {
    public int id;
    public int x;
    public int width;
    public int height;
    public int color;
    public boolean visible = true;
    private final FontRenderer fontRenderer;
    private String label = "";
    private String displayText = "";

    public ValueSlider(FontRenderer fontRenderer, int id, int x, int y, int width, int height, int color) {
        this.fontRenderer = fontRenderer;
        this.id = id;
        this.x = x;
        this.state = y;
        this.width = width;
        this.height = height;
        this.color = color;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** Makes the shown text the current label. */
    public void updateDisplay() {
        this.displayText = label;
    }
}
