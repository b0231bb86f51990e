// Stand-in for the game's screen showing two columns of text: the view, size, font and the two columns.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ColumnScreen {
    public GuiContext minecraft;
    public int width;
    public int height;
    public FontRenderer fontRenderer;
    public final List leftColumn = new ArrayList();
    public final List rightColumn = new ArrayList();

    public ColumnScreen(GuiContext minecraft, int width, int height, FontRenderer fontRenderer) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        this.fontRenderer = fontRenderer;
    }
}
