package unnamed;

// Stand-in for the game's base of drawn screen parts: there is no screen, so it draws nothing.
public class Gui {
}
