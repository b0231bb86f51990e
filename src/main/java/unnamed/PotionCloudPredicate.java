/*
 * A Guava predicate that accepts candidates whose block is air and whose entity is a ThrownPotion
 * with potion value 1; apply casts its argument to Candidate.
 */
package unnamed;

import com.google.common.base.Predicate;

final class PotionCloudPredicate implements Predicate {
   private static final String CLASS_ID = "CL_00002065";

   public boolean test(Candidate candidate) {
      return candidate.getBlockState().getBlock() == Blocks.air && candidate.getEntity() instanceof ThrownPotion && ((ThrownPotion)candidate.getEntity()).getPotionValue() == 1;
   }

   @Override
   public boolean apply(Object o) {
      return test((Candidate)o);
   }
}
