// Stand-in for the game's screen under another name.
package unnamed;

public class Screen extends GuiScreen {
}
