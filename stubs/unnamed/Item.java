// Stand-in for the game's item type: keeps its id, names, stack limit and creative tab.
package unnamed;

public class Item {
    public int getItemEnchantability() { return 0; }
    public static int getItemById(int arg) { return 0; }
    public static Object getItemFromBlock(Object arg) { return null; }
    public float random;
    public static int getIdFromItem(Object arg) { return 0; }
    public int setMaxStackSize(int arg) { return 0; }
    public static int getStatIndex(BookValidator arg) { return 0; }
    public int getIndex(FluidSpreadBehavior arg) { return 0; }
    public static int getId(Object arg) { return 0; }
    public Object maxStackSize;
    public static void fromBlock(Block2 arg) {}
    public Object itemRand;
    public static int getById(int arg) { return 0; }
    public static final Object itemsList = new Object();
    public CreativeTab getCreativeTab() { return null; }
}
