package unnamed;

// Stand-in for the formatting codes of chat text.
public enum TextFormatting {
}
