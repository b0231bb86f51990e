package unnamed;

// Stand-in for a plain-text chat component shown as a tooltip: the plain-text component, which keeps the text it is given.
public class Tooltip extends ChatComponentText {

    public Tooltip(String text) {
        super(text);
    }

    /** Handed a source and an index by pending transfers; there is nothing to draw, so it does nothing. */
    public void transfer(Entity source, Entity2 storage, int index) {
    }
}
