// Stand-in for the game's coloured text: keeps a colour and a text, and gives the text back.
package unnamed;

public class StyledText {
    private final ChatColor color;
    private final String text;

    public StyledText(ChatColor color, String text) {
        this.color = color;
        this.text = text;
    }

    public static StyledText of(ChatColor color, String text) {
        return new StyledText(color, text);
    }

    public String toText() {
        return this.text;
    }
}
