/*
 * Guava predicate that accepts an entity only if it is a TargetEntity instance.
 */
package unnamed;

import com.google.common.base.Predicate;

class ComponentFilter implements Predicate {
    private static final String CLASS_ID = "CL_00002241";

    final  KillerBunny owner;

    ComponentFilter(KillerBunny owner) {
        this.owner = owner;
    }

    public boolean isTarget(Entity entity) {
        return entity instanceof TargetEntity;
    }

    @Override
    public boolean apply(Object object) {
        // Casts before testing, so a non-Entity argument throws ClassCastException instead of
        // returning false.
        return this.isTarget((Entity) object);
    }
}
