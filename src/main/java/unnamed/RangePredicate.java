/*
 * Guava predicate that accepts an entity when its distance to a stored position, truncated to an
 * int, lies within optional lower and upper bounds.
 */
package unnamed;

import com.google.common.base.Predicate;

final class RangePredicate implements Predicate {
  private static final String CLASS_ID = "CL_00002352";

  final BlockPos range;

  final int minFlag;

  final int minValue;

  final int maxFlag;

  final int maxValue;

  RangePredicate(BlockPos pos, int i, int i1, int i2, int i3) {
    range = pos;
    minFlag = i;
    minValue = i1;
    maxFlag = i2;
    maxValue = i3;
  }

  public boolean matches(Entity entity) {
    int i = (int) entity.getDistance(range);
    // A negative flag turns its bound off; truncation means a distance of 4.9 counts as 4 against
    // both bounds.
    return (minFlag < 0 || i >= minValue) && (maxFlag < 0 || i <= maxValue);
  }

  @Override
  public boolean apply(Object o) {
    return this.matches((Entity) o);
  }
}
