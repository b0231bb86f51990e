/*
 * Filters entities by a numeric value: only EntryHolder instances whose value lies within both
 * bounds pass, and apply casts its argument to Entity2 before checking.
 */
package unnamed;

import com.google.common.base.Predicate;

final class RangePredicate2 implements Predicate
{
    final int minValue;
    final int maxValue;

    private static final String classId = "CL_00002357";
    RangePredicate2(int min, int max) {
        this.minValue = min;
        this.maxValue = max;
    }

    /**
     * Both bounds are inclusive; for example, min 3 and max 5 accept values 3 through 5, while min
     * -1 and max 5 accept any value up to 5.
     */
    public boolean matchesRange(Entity2 entity) {

        if (!(entity instanceof EntryHolder)) {
            return false;
        } else {
            EntryHolder entity1 = (EntryHolder) entity;
            // A bound of -1 or lower means that side of the range is open
            return (this.minValue <= -1 || entity1.value >= this.minValue) && (this.maxValue <= -1 || entity1.value <= this.maxValue);
        }

    }

    @Override
    public boolean apply(Object par1Obj) {
        return this.matchesRange((Entity2) par1Obj);
    }
}
