// Stand-in for the game's text helper of the online-realms screens: wraps the font renderer it is given.
package unnamed;

public class FontHelper {
    private final FontRenderer fontRenderer;

    public FontHelper(FontRenderer fontRenderer) {
        this.fontRenderer = fontRenderer;
    }
}
