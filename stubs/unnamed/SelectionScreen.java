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

    // Set up when the screen is opened: the list of entries under the field that
    // shows the choice.
    @Override
    public void init() {
        client = GuiContext.getInstance();
        textField = new GuiTextField(0, fontRenderer, width / 2 - 100, 40, 200, 20);
        selectionList = new SelectionList(this);
    }

    public void onEntrySelected() {
        selections++;
    }
}
