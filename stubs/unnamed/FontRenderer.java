package unnamed;

/**
 * Stand-in for the game's text renderer. There is no screen and no font: text is measured and
 * "drawn" as Gui does (every character 6 pixels wide), lines are 9 pixels high.
 */
public class FontRenderer extends Gui {
    public int FONT_HEIGHT = 9;
    public int fontHeight = 9;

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

    /** Draws nothing; returns the x where the text would end. */
    public int drawStringWithShadow(String text, int x, int y, int color) {
        return drawString(text, x, y, color);
    }

    /** Draws the text wrapped to the width: nothing is drawn. */
    public void drawSplitString(String text, int x, int y, int wrapWidth, int color) {
    }

    /** The text broken into lines no wider than the width (at spaces where it can, else mid-word), in order. */
    public java.util.List<String> wrapFormattedString(String text, int wrapWidth) {
        java.util.List<String> out = new java.util.ArrayList<String>();
        for (String paragraph : text.split("\n", -1)) {
            String rest = paragraph;
            while (getStringWidth(rest) > wrapWidth && rest.length() > 1) {
                int cut = rest.length();
                while (cut > 1 && getStringWidth(rest.substring(0, cut)) > wrapWidth) {
                    cut--;
                }
                int space = rest.lastIndexOf(' ', cut);
                if (space > 0) {
                    cut = space;
                }
                out.add(rest.substring(0, cut));
                rest = rest.substring(cut).trim();
            }
            out.add(rest);
        }
        return out;
    }

    /** The height of the text wrapped to the width: its number of lines times the line height. */
    public int getWordWrappedHeight(String text, int wrapWidth) {
        return FONT_HEIGHT * wrapFormattedString(text, wrapWidth).size();
    }
}
