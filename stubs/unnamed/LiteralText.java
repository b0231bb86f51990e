// Stand-in for the game's literal chat text under another name: a TextComponent made from its text.
package unnamed;

public class LiteralText extends TextComponent {
    public LiteralText(String text) {
        super(text);
    }
}
