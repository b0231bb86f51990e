package unnamed;

import java.util.List;

// Stand-in for the game's chat text: a text of its own, a style and a list of sibling parts.
public interface IChatComponent {
    /** The text of this part alone. */
    String getText();

    /** The text of this part followed by the texts of all siblings, without formatting codes. */
    String getUnformattedText();

    /** The same text; the stand-in adds no formatting codes. */
    String getFormattedText();

    List getSiblings();

    IChatComponent copy();
}
