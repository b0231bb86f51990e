package unnamed;

// Stand-in for a screen.
public class GuiScreen extends GuiScreenBase {
}
