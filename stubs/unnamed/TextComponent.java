package unnamed;

// Stand-in for a plain-text chat component (another name): it keeps the text it is given.
public class TextComponent extends ChatComponent {
    private final String text;

    public TextComponent(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public IChatComponent copy() {
        TextComponent copy = new TextComponent(text);
        // Changed for chat (sweep): a copy has a copy of the style, as the first-commit SelectorComponent's copy does.
        copy.setStyle(getStyle().createCopy());
        for (Object sibling : siblings) {
            copy.appendSibling(((IChatComponent) sibling).copy());
        }
        return copy;
    }
}
