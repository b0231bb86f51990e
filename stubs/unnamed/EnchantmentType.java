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

    /** Whether an enchantment of this kind fits the item; with no item kinds modelled, only ALL fits (any item). */
    public boolean canApply(Item item) {
        return this == ALL && item != null;
    }
}
