// Stand-in for the game's row of a settings list: up to two elements side by side.
package unnamed;

public class ElementRow extends ListEntry {
    public final Gui leftElement;
    public final Gui rightElement;

    public ElementRow(Gui leftElement, Gui rightElement) {
        this.leftElement = leftElement;
        this.rightElement = rightElement;
    }
}
