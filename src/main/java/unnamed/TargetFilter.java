/*
 * Guava predicate that accepts only players within the owning goal's target range. The range
 * shrinks for sneaking or invisible players, and a player in range still has to pass
 * AbstractTargetTask.isValidTarget.
 */
package unnamed;

import com.google.common.base.Predicate;

class TargetFilter implements Predicate
{
    private static final String classId = "CL_00002247";
    final NearestTargetGoal2 goal;

    TargetFilter(final NearestTargetGoal2 goal) {
        this.goal = goal;
    }

    public boolean test(final Entity2 entity) {
        if (!(entity instanceof PlayerEntity)) {
            return false;
        }
        double range = this.goal.targetRange();
        if (entity.isSneaking()) {
            range *= 0.800000011920929;
        }
        if (entity.isInvisible()) {
            float factor = ((PlayerEntity)entity).getArmorVisibility();
            if (factor < 0.1f) {
                factor = 0.1f;
            }
            // Example: an invisible player with armor visibility 0.5 multiplies the range by 0.35,
            // and the clamp keeps the factor at least 0.07.
            range *= 0.7f * factor;
        }
        // The squared distance is compared with the squared range.
        return entity.getDistanceSq(this.goal.goalOwner) > range * range ? false
                : AbstractTargetTask.isValidTarget(this.goal.goalOwner, (LivingEntity)entity, false, true);
    }

    @Override
    public boolean apply(final Object entity) {
        return this.test((Entity2)entity);
    }
}
