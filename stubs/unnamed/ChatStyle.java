// Stand-in for the game's chat text style: colour, flags, click/hover events and insertion, each
// unset (null) until given; a style may have a parent whose values it falls back to.
package unnamed;

public class ChatStyle {
    public ChatStyle parentStyle;
    public TextFormatting color;
    public Boolean bold;
    public Boolean italic;
    public Boolean underlined;
    public Boolean strikethrough;
    public Boolean obfuscated;
    public ClickEvent clickEvent;
    public HoverEvent hoverEvent;
    public String insertion;

    private ChatStyle parent() {
        return parentStyle != null ? parentStyle : ROOT;
    }

    /** The style with nothing set, at the top of every chain of parents. */
    public static final ChatStyle ROOT = new RootStyle();

    public TextFormatting getColor() {
        return color != null ? color : parent().getColor();
    }

    public boolean isBold() {
        return bold != null ? bold.booleanValue() : parent().isBold();
    }

    public boolean isItalic() {
        return italic != null ? italic.booleanValue() : parent().isItalic();
    }

    public boolean getStrikethrough() {
        return strikethrough != null ? strikethrough.booleanValue() : parent().getStrikethrough();
    }

    public boolean isUnderlined() {
        return underlined != null ? underlined.booleanValue() : parent().isUnderlined();
    }

    public boolean isObfuscated() {
        return obfuscated != null ? obfuscated.booleanValue() : parent().isObfuscated();
    }

    public ClickEvent getClickEvent() {
        return clickEvent != null ? clickEvent : parent().getClickEvent();
    }

    public HoverEvent getHoverEvent() {
        return hoverEvent != null ? hoverEvent : parent().getHoverEvent();
    }

    public String getInsertion() {
        return insertion != null ? insertion : parent().getInsertion();
    }

    public boolean isEmpty() {
        return bold == null && italic == null && strikethrough == null && underlined == null && obfuscated == null
                && color == null && clickEvent == null && hoverEvent == null && insertion == null;
    }

    public ChatStyle setColor(TextFormatting color) {
        this.color = color;
        return this;
    }

    public ChatStyle setBold(Boolean bold) {
        this.bold = bold;
        return this;
    }

    public ChatStyle setItalic(Boolean italic) {
        this.italic = italic;
        return this;
    }

    public ChatStyle setStrikethrough(Boolean strikethrough) {
        this.strikethrough = strikethrough;
        return this;
    }

    public ChatStyle setUnderlined(Boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public ChatStyle setObfuscated(Boolean obfuscated) {
        this.obfuscated = obfuscated;
        return this;
    }

    public ChatStyle setClickEvent(ClickEvent clickEvent) {
        this.clickEvent = clickEvent;
        return this;
    }

    public ChatStyle setHoverEvent(HoverEvent hoverEvent) {
        this.hoverEvent = hoverEvent;
        return this;
    }

    public ChatStyle setParentStyle(ChatStyle parentStyle) {
        this.parentStyle = parentStyle;
        return this;
    }

    /** A copy of the values set on this style itself, with the same parent. */
    public ChatStyle copy() {
        ChatStyle style = new ChatStyle();
        style.parentStyle = parentStyle;
        style.color = color;
        style.bold = bold;
        style.italic = italic;
        style.underlined = underlined;
        style.strikethrough = strikethrough;
        style.obfuscated = obfuscated;
        style.clickEvent = clickEvent;
        style.hoverEvent = hoverEvent;
        style.insertion = insertion;
        return style;
    }

    /** The same as copy(), under the name the chat components use. */
    public ChatStyle createCopy() {
        return copy();
    }

    /** A new empty style whose parent is this one. */
    public ChatStyle createInheritingCopy() {
        ChatStyle style = new ChatStyle();
        style.parentStyle = this;
        return style;
    }

    // Two styles are equal when they set the same values and have the same parent.
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChatStyle)) return false;
        ChatStyle style = (ChatStyle) other;
        return java.util.Arrays.equals(values(), style.values());
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(values());
    }

    private Object[] values() {
        return new Object[] {parentStyle, color, bold, italic, underlined, strikethrough, obfuscated, clickEvent, hoverEvent, insertion};
    }

    /** No formatting codes are modelled, so the formatted form is empty. */
    public String getFormattedText() {
        return "";
    }
}
