// Stand-in for the game's reusable mob-type modifier visitor: holds the running modifier and the mob type it is for.
package unnamed;

public class MobModifierScratch implements EnchantmentVisitor {
    public float modifier;
    public MobType mobType;

    public MobModifierScratch(Object unused) {
    }

    @Override
    public void apply(Enchantment enchantment, int level) {
    }
}
