// Stand-in for the game's translated chat text under another name: the same as ChatComponentTranslation.
package unnamed;

public class PlainTooltip extends ChatComponentTranslation {
    public PlainTooltip(String text) {
        super(text);
    }
}
