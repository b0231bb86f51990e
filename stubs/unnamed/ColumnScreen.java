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
}
