// Stand-in for a holder of some of the game's item constants.
package unnamed;

public class ItemType2 {
    public static final Object bow = new Object();
    public static final Object BOOK = new Object();
    public static final Object ENCHANTED_BOOK = new Object();
    public static final Object LAPIS = new Object();
    public static final Object SKULL = new Object();
    public static final Object ARMOR_STAND = new Object();
    public static final Object potion = new Object();
    public static void registerItems() {}
    public static final Object smartBlockModel = new Object();
    public static final Object getExtendedState = new Object();
    public static final boolean canRenderInLayer = false;
    public static final Object setRenderLayer = new Object();
    public static final Object handleBlockState = new Object();
    public static final int temptItem = 0;
    public static final int breedingItem = 0;
    public static final Object cookedPorkchop = new Object();
    public static final Object porkchop = new Object();
    public static final Object saddle = new Object();
    public static final int equipmentItem = 0;
}
