// Stand-in for the game's reusable damage-modifier visitor: adds up each enchantment's modifier for the damage source it holds.
package unnamed;

public class ModifierScratch implements EnchantmentVisitor {
    public int modifier;
    public DamageSource source;

    public ModifierScratch(Object unused) {
    }

    @Override
    public void apply(Enchantment enchantment, int level) {
        this.modifier += enchantment.calcModifierDamage(level, this.source);
    }
}
