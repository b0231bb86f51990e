package unnamed;

// Stand-in for a plain-text chat component shown as a tooltip: it keeps the text it is given.
public class Tooltip extends ChatComponent {
    private final String text;

    public Tooltip(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public IChatComponent copy() {
        Tooltip copy = new Tooltip(text);
        copy.setStyle(getStyle());
        for (Object sibling : siblings) {
            copy.appendSibling(((IChatComponent) sibling).copy());
        }
        return copy;
    }

    /** Handed a source and an index by pending transfers; there is nothing to draw, so it does nothing. */
    public void transfer(Entity source, Entity2 storage, int index) {
    }
}
