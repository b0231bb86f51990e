package unnamed;

/**
 * Rarity tiers in rising order, each paired with a text colour and a display name.
 */
public enum Rarity
{
    COMMON(TextFormatting.WHITE, "Common"),
    UNCOMMON(TextFormatting.YELLOW, "Uncommon"),
    RARE(TextFormatting.AQUA, "Rare"),
    EPIC(TextFormatting.LIGHT_PURPLE, "Epic");
    
    public final TextFormatting color;
    public final String displayName;
    private static final String CLASS_ID = "CL_00000056";
    
    private Rarity(TextFormatting color, String displayName)
    {
        this.color = color;
        this.displayName = displayName;
    }
}
