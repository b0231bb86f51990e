package unnamed;

import java.util.regex.Pattern;

/**
 * Stand-in for the game's chat formatting codes: each is the section sign followed by its code
 * character (what toString gives). The first sixteen are colours, numbered 0 to 15.
 */
public enum TextFormatting {
    BLACK('0', 0), DARK_BLUE('1', 1), DARK_GREEN('2', 2), DARK_AQUA('3', 3), DARK_RED('4', 4),
    DARK_PURPLE('5', 5), GOLD('6', 6), GRAY('7', 7), DARK_GRAY('8', 8), BLUE('9', 9),
    GREEN('a', 10), AQUA('b', 11), RED('c', 12), LIGHT_PURPLE('d', 13), YELLOW('e', 14),
    WHITE('f', 15), OBFUSCATED('k', -1), BOLD('l', -1), STRIKETHROUGH('m', -1),
    UNDERLINE('n', -1), ITALIC('o', -1), RESET('r', -1);

    private static final Pattern FORMATTING_CODE = Pattern.compile("(?i)\u00a7[0-9A-FK-OR]");

    private final char code;
    private final int colorIndex;

    TextFormatting(char code, int colorIndex) {
        this.code = code;
        this.colorIndex = colorIndex;
    }

    /** The colour with the given number, or null when there is none. */
    public static TextFormatting fromColorIndex(int index) {
        for (TextFormatting formatting : values()) {
            if (formatting.colorIndex == index && index >= 0) {
                return formatting;
            }
        }
        return null;
    }

    /** The text with every formatting code taken out; null stays null. */
    public static String stripFormatting(String text) {
        return text == null ? null : FORMATTING_CODE.matcher(text).replaceAll("");
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
