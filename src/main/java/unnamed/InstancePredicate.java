/*
 * Guava predicate that accepts only PlayerEntity instances. apply casts its argument to Entity2
 * before the instanceof test.
 */
package unnamed;

import com.google.common.base.Predicate;

final class InstancePredicate implements Predicate
{

    public boolean isInstance(Entity2 entity)
    {
        return entity instanceof PlayerEntity;
    }

    @Override
    public boolean apply(Object obj)
    {
        return this.isInstance((Entity2)obj);
    }
	private static final String __OBFID = "CL_00002358";

}
