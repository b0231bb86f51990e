package unnamed;

import com.google.common.base.Predicate;

final class NonUndeadPredicate implements Predicate {

    private static final String registryKey = "CL_00001662";

    /**
     * Determines whether an entity is a living entity that is not undead
     */
    public boolean isNonUndead(Entity2 entity) {
        return entity instanceof LivingEntity && ((LivingEntity) entity).getCreatureAttribute() != MobType.UNDEAD;
    }

    @Override
    public boolean apply(Object object) {
        // A non-Entity2 argument throws ClassCastException; null passes the cast and yields false.
        return this.isNonUndead((Entity2) object);
    }
}
