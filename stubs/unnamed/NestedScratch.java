// Stand-in for the game's reusable visitor run over a living entity's equipment for a target entity; keeps both.
package unnamed;

public class NestedScratch implements EnchantmentVisitor {
    public EquippedEntity entity;
    public LivingEntity living;

    public NestedScratch(Object unused) {
    }

    @Override
    public void apply(Enchantment enchantment, int level) {
    }
}
