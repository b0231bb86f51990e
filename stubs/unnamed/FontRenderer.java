package unnamed;

/**
 * Stand-in for the game's text renderer. There is no screen and no font: text is measured and
 * "drawn" as Gui does (every character 6 pixels wide), lines are 9 pixels high.
 */
public class FontRenderer extends Gui {
    public int FONT_HEIGHT = 9;

    /** The RGB colour of a colour code character 0-9 / a-f, or -1 for any other character. */
    public int getColorCode(char code) {
        int index = "0123456789abcdef".indexOf(Character.toLowerCase(code));
        if (index < 0) {
            return -1;
        }
        int bright = (index >> 3 & 1) * 85;
        int red = (index >> 2 & 1) * 170 + bright;
        int green = (index >> 1 & 1) * 170 + bright;
        int blue = (index & 1) * 170 + bright;
        if (index == 6) {
            red += 85;
        }
        return red << 16 | green << 8 | blue;
    }

    /** The text with every formatting code taken out. */
    public static String stripFormatting(String text) {
        return TextFormatting.stripFormatting(text);
    }
}
