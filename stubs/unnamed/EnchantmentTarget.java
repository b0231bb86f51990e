// Stand-in for the enchantment item kinds under another name.
package unnamed;

public enum EnchantmentTarget {
    ALL,
    ARMOR,
    WEAPON,
    BOW
}
