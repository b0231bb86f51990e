// Stand-in for the game's kinds of item an enchantment applies to.
package unnamed;

public enum EnchantmentType {
    ALL,
    ARMOR,
    ARMOR_FEET,
    ARMOR_LEGS,
    ARMOR_TORSO,
    ARMOR_HEAD,
    WEAPON,
    DIGGER,
    FISHING_ROD,
    BREAKABLE,
    BOW;

    /** Whether an enchantment of this kind fits the item, by the item's class (armour of a slot by its armorType, 0 the head to 3 the feet). */
    public boolean canApply(Item item) {
        if (item == null) return false;
        switch (this) {
            case ALL: return true;
            case BOW: return item instanceof BowItem || item instanceof ItemBow;
            case WEAPON: return item instanceof ItemSword;
            case DIGGER: return (item instanceof ItemTool || item instanceof ToolItem) && !(item instanceof ItemSword);
            case FISHING_ROD: return item instanceof FishingRodItem;
            case BREAKABLE: return item.getMaxDamage() > 0;
            case ARMOR: return item instanceof Armor || item instanceof ItemArmor;
            default:
                int slot = item instanceof ArmorItem ? ((ArmorItem) item).armorType : item instanceof ItemArmor ? ((ItemArmor) item).armorType : -1;
                return slot == ARMOR_HEAD.ordinal() - ordinal();
        }
    }
}
