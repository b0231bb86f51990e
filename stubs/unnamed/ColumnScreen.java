// Stand-in for the game's screen showing two columns of text: the two columns, and the list showing
// them, made when the screen is set up.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ColumnScreen extends GuiScreen {
    public final List leftColumn = new ArrayList();
    public final List rightColumn = new ArrayList();
    public ScrollableList list;

    @Override
    public void init() {
        list = new ColumnListWidget(this);
    }
}
