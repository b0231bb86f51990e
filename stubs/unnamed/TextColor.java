// Stand-in for the text colour codes under another name: the same constants as TextFormatting.
package unnamed;

public class TextColor {
    public static final TextFormatting RED = TextFormatting.RED;
}
