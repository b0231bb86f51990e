/*
 * Bow enchantment with a single level, whose cost bounds stay at 20 and 50 whatever level is
 * passed in.
 */
package unnamed;

public class ArrowFire extends Enchantment {
   private static final String classId = "CL_00000099";

   public ArrowFire(int id, ResourceLocation type, int slot) {
      super(id, type, slot, EnchantmentType.BOW);
      this.setName("arrowFire");
   }

   @Override
   public int getMinCost(int level) {
      return 20;
   }

   @Override
   public int getMaxCost(int level) {
      return 50;
   }

   @Override
   public int getMaxLevel() {
      return 1;
   }
}
