/*
 * Guava predicate accepting an entity only when it is enabled and listed in the outer filter's
 * manager entries; apply casts its argument to Entity2.
 */
package unnamed;

import com.google.common.base.Predicate;

class ValidPredicate implements Predicate{
    private static final String __OBFID = "CL_00001575";

    final EntityFilter outer;

    ValidPredicate(EntityFilter par1) {
        this.outer = par1;
    }

    public boolean check(Entity2 entity) {
        return entity.isEnabled() && outer.manager.getEntries().contains(entity);
    }

    @Override
    public boolean apply(Object object) {
        return check((Entity2)object);
    }

}
