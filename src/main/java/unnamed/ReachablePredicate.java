/*
 * A Guava Predicate that accepts non-null living entities whose position the owner reports as
 * reachable. apply casts its argument to Entity, so any other type throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Predicate;

class ReachablePredicate implements Predicate
{
    private static final String __OBFID = "CL_00001889";

    final BlockAccess owner;

    ReachablePredicate(BlockAccess owner)
    {
        this.owner = owner;
    }

    public boolean test(Entity ent)
    {
        return ent != null && ent.isEntityAlive() && this.owner.isReachable(ent.getPosition());
    }

    @Override
    public boolean apply(Object entity)
    {
        return this.test((Entity) entity);
    }
}
