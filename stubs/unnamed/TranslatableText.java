// Stand-in for the game's translated chat text under another name: a TextComponent made from a translation key.
package unnamed;

public class TranslatableText extends TextComponent {
    public TranslatableText(String text) {
        super(text);
    }
}
