// Stand-in for the game's marker of a screen that waits for statistics from the server: it is told
// they arrived under the name onGuiClosed.
package unnamed;

public interface GuiListener {
    void onGuiClosed();
}
