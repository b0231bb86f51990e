// Stand-in for the game's reusable visitor run over a living entity's equipment against an attacker; keeps both.
package unnamed;

public class CollectorScratch implements EnchantmentVisitor {
    public LivingEntity living;
    public EquippedEntity attacker;

    public CollectorScratch(Object unused) {
    }

    @Override
    public void apply(Enchantment enchantment, int level) {
    }
}
