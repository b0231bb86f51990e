/*
 * Predicate that accepts only player entities.
 */
package unnamed;

import com.google.common.base.Predicate;

class VillageFilter implements Predicate {
    private static final String classId = "CL_00002243";
    final EntityCat factory;

    VillageFilter(EntityCat factory) {
        this.factory = factory;
    }

    public boolean isTargetType(Entity2 entity) {
        return entity instanceof PlayerEntity;
    }

    /**
     * The cast throws for non-entity input, and null gives false.
     */
    @Override
    public boolean apply(Object input) {
        return this.isTargetType((Entity2) input);
    }

}
