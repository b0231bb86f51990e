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

    public String getTranslatedTabLabel() {
        return "itemGroup." + this.label;
    }

    public String getBackgroundImageName() {
        return this.backgroundImageName;
    }

    public boolean hasScrollbar() {
        return this.hasScrollbar;
    }

    public boolean drawInForegroundOfTab() {
        return this.drawTitle;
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
