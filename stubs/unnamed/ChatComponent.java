package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the game's chat text base: it keeps a style and a list of sibling parts; the
 * unformatted text is this part's text followed by the siblings' texts.
 */
public abstract class ChatComponent implements IChatComponent {
    protected List siblings = new ArrayList();
    private ChatStyle style;

    @Override
    public abstract String getText();

    @Override
    public abstract IChatComponent copy();

    @Override
    public List getSiblings() {
        return siblings;
    }

    public IChatComponent appendSibling(IChatComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    public IChatComponent append(IChatComponent sibling) {
        return appendSibling(sibling);
    }

    /** The style of this part; a new empty style is made when none was set. */
    public ChatStyle getStyle() {
        if (style == null) {
            style = new ChatStyle();
        }
        return style;
    }

    public IChatComponent setStyle(ChatStyle style) {
        this.style = style;
        return this;
    }

    @Override
    public String getUnformattedText() {
        StringBuilder text = new StringBuilder(getText());
        for (Iterator it = siblings.iterator(); it.hasNext();) {
            text.append(((IChatComponent) it.next()).getUnformattedText());
        }
        return text.toString();
    }

    @Override
    public String getFormattedText() {
        return getUnformattedText();
    }

    /** The same as the unformatted text. */
    public String getName() {
        return getUnformattedText();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatComponent)) return false;
        ChatComponent component = (ChatComponent) other;
        // The text is compared too.
        return getText().equals(component.getText()) && siblings.equals(component.siblings) && getStyle().equals(component.getStyle());
    }

    @Override
    public int hashCode() {
        return 31 * (31 * getStyle().hashCode() + siblings.hashCode()) + getText().hashCode();
    }

    @Override
    public String toString() {
        return "ChatComponent{text='" + getText() + "', siblings=" + siblings + "}";
    }
}
