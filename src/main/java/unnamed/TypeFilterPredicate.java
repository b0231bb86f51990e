/*
 * Guava predicate accepting FilterConstants instances: apply casts to Entity2 first, so null
 * yields false and other types throw ClassCastException.
 */
package unnamed;

import com.google.common.base.Predicate;

final class TypeFilterPredicate implements Predicate {

    private static final String CLASS_ID = "CL_00001688";

    public boolean isFilterTarget(Entity2 entity)
    {
        return entity instanceof FilterConstants;
    }

    @Override
    public boolean apply(Object object)
    {
        return this.isFilterTarget((Entity2)object);
    }
}
