package unnamed;

/**
 * Stand-in for the game's base of drawn screen parts. The drawing itself is the first-commit
 * FlatRectRenderer (the same class under another name), which this hands on to by extending it.
 * Text is measured as the text renderer does (every character 6 pixels wide, formatting codes
 * none), since callers also use a Gui as the font; drawing text draws nothing.
 */
public class Gui extends FlatRectRenderer {
    private static final int CHAR_WIDTH = 6;

    /** The width of the text without its formatting codes. */
    public int getStringWidth(String text) {
        if (text == null) {
            return 0;
        }
        return TextFormatting.stripFormatting(text).length() * CHAR_WIDTH;
    }

    /** Draws nothing; returns the x where the text would end. */
    public int drawString(String text, int x, int y, int color) {
        return x + getStringWidth(text);
    }

    public int drawString(String text, float x, float y, int color) {
        return (int) x + getStringWidth(text);
    }
}
