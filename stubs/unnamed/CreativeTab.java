// Stand-in for the game's creative inventory tab: keeps its index, label, background image, scrollbar flag and the
// enchantment kinds it lists. It is also a Goal because one caller group uses the tabs name for the sit goal.
package unnamed;

public class CreativeTab extends Goal {
    private final int index;
    private final String label;
    private String backgroundImageName = "items.png";
    private boolean hasScrollbar = true;
    private boolean drawTitle = true;
    private EnchantmentType[] relevantEnchantmentTypes;

    public CreativeTab(int index, String label) {
        this.index = index;
        this.label = label;
    }

    public int getTabIndex() {
        return this.index;
    }

    public String getTabLabel() {
        return this.label;
    }

    public String getTranslatedTabLabel() {
        return "itemGroup." + this.label;
    }

    public String getBackgroundImageName() {
        return this.backgroundImageName;
    }

    public CreativeTab setBackgroundImageName(String name) {
        this.backgroundImageName = name;
        return this;
    }

    public boolean hasScrollbar() {
        return this.hasScrollbar;
    }

    public CreativeTab setNoScrollbar() {
        this.hasScrollbar = false;
        return this;
    }

    public boolean drawInForegroundOfTab() {
        return this.drawTitle;
    }

    public CreativeTab setNoTitle() {
        this.drawTitle = false;
        return this;
    }

    public int getColumn() {
        return this.index % 6;
    }

    public boolean isTabInFirstRow() {
        return this.index < 6;
    }

    public Item getIconItem() {
        return null;
    }

    public ItemStack getIconItemStack() {
        Item icon = getIconItem();
        return icon == null ? null : new ItemStack(icon, 1, 0);
    }

    public EnchantmentType[] getRelevantEnchantmentTypes() {
        return this.relevantEnchantmentTypes;
    }

    public CreativeTab setRelevantEnchantmentTypes(EnchantmentType... types) {
        this.relevantEnchantmentTypes = types;
        return this;
    }

    public boolean hasRelevantEnchantment(Object type) {
        if (this.relevantEnchantmentTypes != null) {
            for (EnchantmentType t : this.relevantEnchantmentTypes) {
                if (t == type) {
                    return true;
                }
            }
        }
        return false;
    }
}
