package unnamed;

// Stand-in for a plain-text chat component: it keeps the text it is given.
public class ChatComponentText extends ChatComponent {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public IChatComponent copy() {
        ChatComponentText copy = new ChatComponentText(text);
        // A copy has a copy of the style, as the first-commit SelectorComponent's copy does.
        copy.setStyle(getStyle().createCopy());
        for (Object sibling : siblings) {
            copy.appendSibling(((IChatComponent) sibling).copy());
        }
        return copy;
    }
}
