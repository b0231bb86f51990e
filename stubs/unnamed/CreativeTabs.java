// Stand-in for the game's creative tabs under another name, with the tab constants.
package unnamed;

public class CreativeTabs extends CreativeTab {
    public static final CreativeTabs decorations = null;
    public static final CreativeTabs tabInventory = null;
    public static final CreativeTabs tabCombat = null;
    public static final CreativeTabs DEFAULT = null;
    public static final CreativeTabs tabBlock = null;
    public static final CreativeTabs blocksTab = null;
    public static final CreativeTabs transport = null;
    public static final CreativeTabs MISC = null;
    public static final CreativeTabs BUILDING_BLOCKS = null;
    public static final CreativeTabs DECORATIONS = null;
    public static final CreativeTabs tabRedstone = null;
    public void setSitting(boolean arg) {}
    public static final CreativeTabs tab = null;
    public static final CreativeTabs defaultTab = null;
    public static final CreativeTabs COMBAT = null;
    public static final CreativeTabs REDSTONE = null;
    public static final CreativeTabs misc = null;
    public static final CreativeTabs BLOCKS = null;
    public static final CreativeTabs creativeTabArray = null;
    public static final CreativeTabs tabSearch = null;
    public boolean drawInForegroundOfTab() { return false; }
    public Object getTranslatedTabLabel() { return null; }
    public int getTabIndex() { return 0; }
    public float getBackgroundImageName() { return 0.0F; }
    public boolean hasScrollbar() { return false; }
    public int getColumn() { return 0; }
    public boolean isTabInFirstRow() { return false; }
    public ItemStack getIconItemStack() { return null; }
    public static final CreativeTabs PUBLIC = null;
}
