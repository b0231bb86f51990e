/*
 * A weapon enchantment named knockback, with two levels.
 */
package unnamed;

public class KnockbackEnchantment extends Enchantment {
   private static final String CLASS_ID = "CL_00000118";

   protected KnockbackEnchantment(int id, ResourceLocation location, int weight) {
      super(id, location, weight, EnchantmentType.WEAPON);
      this.setName("knockback");
   }

   @Override
   public int getMinEnchantability(int level) {
      // Level 1 needs 5 and level 2 needs 25.
      return 5 + 20 * (level - 1);
   }

   @Override
   public int getMaxEnchantability(int level) {
      // Uses the parent's minimum rather than the override above, then adds 50.
      return super.getMinEnchantability(level) + 50;
   }

   @Override
   public int getMaxLevel() {
      return 2;
   }
}
