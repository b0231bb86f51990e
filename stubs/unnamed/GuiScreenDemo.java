// Stand-in for the game's demo-mode notice screen.
package unnamed;

public class GuiScreenDemo extends GuiScreen {
}
