package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the game's translated chat component: it keeps the translation key and its
 * arguments. There are no translations, so its text is the key followed by the arguments.
 */
public class ChatComponentTranslation extends ChatComponent {
    private final String key;
    private final Object[] formatArgs;

    public ChatComponentTranslation(String key, Object... formatArgs) {
        this.key = key;
        this.formatArgs = formatArgs;
    }

    @Override
    public String getText() {
        if (formatArgs.length == 0) {
            return key;
        }
        StringBuilder text = new StringBuilder(key);
        for (Object arg : formatArgs) {
            text.append(' ').append(arg instanceof IChatComponent ? ((IChatComponent) arg).getUnformattedText() : String.valueOf(arg));
        }
        return text.toString();
    }

    @Override
    public IChatComponent copy() {
        ChatComponentTranslation copy = new ChatComponentTranslation(key, Arrays.copyOf(formatArgs, formatArgs.length));
        // A copy has a copy of the style, as the first-commit SelectorComponent's copy does.
        copy.setStyle(getStyle().createCopy());
        for (Object sibling : siblings) {
            copy.appendSibling(((IChatComponent) sibling).copy());
        }
        return copy;
    }
}
