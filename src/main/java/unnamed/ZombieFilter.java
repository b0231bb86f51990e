/*
 * Predicate that accepts only Zombie entities; apply casts its argument to Entity2 and tests its
 * type.
 */
package unnamed;

import com.google.common.base.Predicate;

class ZombieFilter implements Predicate
{
    private static final String __OBFID = "CL_00002195";
    final MobSelector owner;

    ZombieFilter(MobSelector selector)
    {
        this.owner = selector;
    }

    public boolean isEntityType(Entity2 entity)
    {
        return entity instanceof Zombie;
    }

    @Override
    public boolean apply(Object object)
    {
        // A non-Entity2 argument throws ClassCastException; null passes the cast and yields false.
        return this.isEntityType((Entity2)object);
    }
}
