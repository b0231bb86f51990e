// Stand-in for the game's map colours: each keeps its index and RGB value; BY_ID lists them by index.
package unnamed;

public class MapColor {
    public static final MapColor[] BY_ID = new MapColor[64];

    public static final MapColor COLOR_NONE = new MapColor(0, 0x000000);
    public static final MapColor COLOR_7FB238 = new MapColor(1, 0x7FB238);
    public static final MapColor COLOR_B76A2F = new MapColor(2, 0xB76A2F);
    public static final MapColor COLOR_685332 = new MapColor(3, 0x685332);
    public static final MapColor COLOR_707070 = new MapColor(4, 0x707070);
    public static final MapColor COLOR_A7A7A7 = new MapColor(5, 0xA7A7A7);
    public static final MapColor COLOR_4040FF = new MapColor(6, 0x4040FF);
    public static final MapColor COLOR_FF0000 = new MapColor(7, 0xFF0000);
    public static final MapColor COLOR_007C00 = new MapColor(8, 0x007C00);
    public static final MapColor COLOR_15141F = new MapColor(9, 0x15141F);
    public static final MapColor COLOR_BASE = new MapColor(10, 0xFFFFFF);
    public static final MapColor COLOR_TILE_ENTITY = new MapColor(12, 0x8F7748);
    // Three more colours it names; plain values.
    public static final MapColor COLOR_RAW = new MapColor(11, 0x979797);
    public static final MapColor COLOR_NON_SOLID = new MapColor(13, 0xA0A0FF);
    public static final MapColor COLOR_LIT_BASE = new MapColor(14, 0xC0C0C0);
    public static final MapColor QUARTZ = new MapColor(15, 0xFFFCF5);

    public final int colorIndex;
    public final int rgb;

    public MapColor(int index, int rgb) {
        this.colorIndex = index;
        this.rgb = rgb;
        BY_ID[index] = this;
    }

    /** The colour darkened by one of four shades in even steps: 0 darkest (a quarter), 3 unchanged. */
    public int getShadedRgb(int shade) {
        int factor = 255 * (shade + 1) / 4;
        int r = (rgb >> 16 & 255) * factor / 255;
        int g = (rgb >> 8 & 255) * factor / 255;
        int b = (rgb & 255) * factor / 255;
        return 0xFF000000 | r << 16 | g << 8 | b;
    }
}
