// Stand-in for the game's on/off button of a settings list: a button that keeps its owner and description.
package unnamed;

public class SimpleButton extends Button {
    private final ScreenOwner owner;
    private final String description;

    public SimpleButton(ScreenOwner owner, int id, int x, int y, String label, String description) {
        super(id, x, y, 150, 20, label);
        this.owner = owner;
        this.description = description;
    }
}
