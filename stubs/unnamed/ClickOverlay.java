// Stand-in for the game's creative screen listener on the player's inventory container: the first-commit
// WorldListener, which sends each changed slot to the server.
package unnamed;

public class ClickOverlay extends WorldListener {
    public ClickOverlay(Minecraft mc) {
        super(mc);
    }
}
