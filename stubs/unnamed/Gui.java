package unnamed;

/**
 * Stand-in for the game's base of drawn screen parts. There is no screen: the drawing calls draw
 * nothing. Text is measured as the text renderer does (every character 6 pixels wide, formatting
 * codes none), since callers also use a Gui as the font.
 */
public class Gui {
    public static final ResourceLocation OPTIONS_BACKGROUND = new ResourceLocation("textures/gui/options_background.png");
    public static final ResourceLocation ICONS_TEXTURE = new ResourceLocation("textures/gui/icons.png");

    /** The depth drawing happens at. */
    public float zLevel;

    private static final int CHAR_WIDTH = 6;

    public static void drawRect(int left, int top, int right, int bottom, int color) {
    }

    public static void drawScaledCustomSizeRect(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {
    }

    public static void drawScaledRect(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
    }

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

    public void drawCenteredString(FontRenderer font, String text, int x, int y, int color) {
        font.drawString(text, x - font.getStringWidth(text) / 2, y, color);
    }

    public void drawHorizontalLine(int startX, int endX, int y, int color) {
    }

    public void drawVerticalLine(int x, int startY, int endY, int color) {
    }

    public void drawGradientRect(int left, int top, int right, int bottom, int startColor, int endColor) {
    }

    public void drawTexturedModalRect(int x, int y, int textureX, int textureY, int width, int height) {
    }

    public void drawTexturedModalRectF(float x, int y, int textureX, int textureY, int width, int height) {
    }

    public void drawSprite(int x, int y, TextureAtlasSprite sprite, int width, int height) {
    }
}
