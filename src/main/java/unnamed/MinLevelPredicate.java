/*
 * Guava predicate that accepts a Level whose getLevel() is 4 or more; apply casts its argument, so
 * a non-Level object throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Predicate;

final class MinLevelPredicate implements Predicate {
   private static final String classId = "CL_00002089";

    public boolean matchesLevel(Level level) {
        return level.getLevel() >= 4;
    }

   @Override
   public boolean apply(Object level) {
      return this.matchesLevel((Level)level);
   }
}
