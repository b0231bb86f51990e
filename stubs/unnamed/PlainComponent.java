// Stand-in for the game's translated chat text under another name: the same as ChatComponentTranslation.
package unnamed;

public class PlainComponent extends ChatComponentTranslation {
    public PlainComponent(String text) {
        super(text);
    }
}
