package unnamed;

// Stand-in for a screen.
public class GuiScreenBase extends Gui {
}
