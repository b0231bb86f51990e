// Stand-in for the game's translated chat text under another name: the same as ChatComponentTranslation.
package unnamed;

public class TranslatedText extends ChatComponentTranslation {
    public TranslatedText(String text) {
        super(text);
    }
}
