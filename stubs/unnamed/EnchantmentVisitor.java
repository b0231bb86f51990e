// Stand-in for the game's enchantment visitor: called once for each enchantment found on a stack, with its level.
package unnamed;

public interface EnchantmentVisitor {
    void apply(Enchantment enchantment, int level);
}
