// Stand-in for the game's translated chat text under another name: the same as ChatComponentTranslation.
package unnamed;

public class TranslatableComponent extends ChatComponentTranslation {
    public TranslatableComponent(String text) {
        super(text);
    }
}
