// Stand-in for the game's screen choosing one entry from a list: the entries, the text field showing
// the choice, and the list; it counts the selections made.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SelectionScreen extends GuiScreen {
    public static final List entries = new ArrayList();
    public GuiContext client;
    public GuiTextField textField;
    public SelectionList selectionList;
    public int selections;

    public void onEntrySelected() {
        selections++;
    }
}
