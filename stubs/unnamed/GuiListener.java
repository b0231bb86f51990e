// Stand-in for the game's marker of a screen that waits for statistics from the server.
package unnamed;

public interface GuiListener {
}
