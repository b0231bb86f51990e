package unnamed;

// Stand-in for a text field on a screen.
public class GuiTextField extends Gui {
}
