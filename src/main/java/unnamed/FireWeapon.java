/*
 * Weapon enchantment named fire, capped at level 2, with an enchantability window that rises with
 * the level.
 */
package unnamed;

public class FireWeapon extends Enchantment {
    private static final String classId = "CL_00000116";

    protected FireWeapon(int id, EnchantmentType rarity, int targetSlot) {
        super(id, rarity, targetSlot, EnchantmentTarget.WEAPON);
        this.setName("fire");
    }

    @Override
    public int getMinEnchantability(int enchantmentLevel) {
        // Level 1 gives 10 and level 2 gives 30.
        return 10 + 20 * (enchantmentLevel - 1);
    }

    @Override
    public int getMaxEnchantability(int enchantmentLevel) {
        // Uses the parent's minimum rather than the override above, so the top of the window is 50
        // over whatever the superclass returns.
        return super.getMinEnchantability(enchantmentLevel) + 50;
    }

    @Override
    public int getMaxLevel() {
        return 2;
    }
}
