package unnamed;

// Stand-in for the scaled view of the game window that screens are drawn in.
public class GuiContext {
}
