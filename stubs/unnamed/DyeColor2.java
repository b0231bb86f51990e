// Stand-in for the game's sixteen dye colours: each keeps its block metadata, dye damage, name and map colour.
package unnamed;

public enum DyeColor2 implements Nameable {
    WHITE(0, "white", MapColor.COLOR_BASE),
    ORANGE(1, "orange", MapColor.COLOR_B76A2F),
    MAGENTA(2, "magenta", MapColor.COLOR_FF0000),
    LIGHT_BLUE(3, "light_blue", MapColor.COLOR_4040FF),
    YELLOW(4, "yellow", MapColor.COLOR_7FB238),
    LIME(5, "lime", MapColor.COLOR_007C00),
    PINK(6, "pink", MapColor.COLOR_FF0000),
    GRAY(7, "gray", MapColor.COLOR_707070),
    SILVER(8, "silver", MapColor.COLOR_A7A7A7),
    CYAN(9, "cyan", MapColor.COLOR_4040FF),
    PURPLE(10, "purple", MapColor.COLOR_FF0000),
    BLUE(11, "blue", MapColor.COLOR_4040FF),
    BROWN(12, "brown", MapColor.COLOR_685332),
    GREEN(13, "green", MapColor.COLOR_007C00),
    RED(14, "red", MapColor.COLOR_FF0000),
    BLACK(15, "black", MapColor.COLOR_15141F);

    private final int meta;
    private final String name;
    private final MapColor mapColor;

    DyeColor2(int meta, String name, MapColor mapColor) {
        this.meta = meta;
        this.name = name;
        this.mapColor = mapColor;
    }

    public int getMetadata() { return meta; }
    public int getMeta() { return meta; }
    /** Dye items count the colours the other way round: 15 - metadata. */
    public int getDyeDamage() { return 15 - meta; }
    public String getName() { return name; }
    // The coloured block's item names a stack by its colour's name.
    public String getUnlocalizedName() { return name; }
    public MapColor getMapColor() { return mapColor; }

    public static DyeColor2 byMetadata(int meta) { return values()[(meta & 15)]; }
    public static DyeColor2 fromMeta(int meta) { return byMetadata(meta); }
    public static DyeColor2 byDyeDamage(int damage) { return values()[15 - (damage & 15)]; }
    public static DyeColor2 fromDamage(int damage) { return byDyeDamage(damage); }

    @Override
    public String toString() { return name; }
}
