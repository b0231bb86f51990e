package unnamed;

// Stand-in for the game's screen base under another name: all it has is in GuiScreen.
public class GuiScreenBase extends GuiScreen {
}
