package unnamed;

// Stand-in for the enchantment item kinds under another name.
public enum EnchantmentTarget {
    ALL,
    ARMOR,
    WEAPON,
    BOW
}
