// Stand-in for the game's main menu screen.
package unnamed;

public class GuiMainMenu extends GuiScreen {
}
