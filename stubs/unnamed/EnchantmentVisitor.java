package unnamed;

// Stand-in for the game's enchantment visitor: called once for each enchantment found on a stack, with its level.
public interface EnchantmentVisitor {
    void apply(Enchantment enchantment, int level);
}
