// Stand-in for the game's end-credits screen.
package unnamed;

public class GuiWinGame extends GuiScreen {
}
