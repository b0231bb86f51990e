/*
 * A Guava predicate that accepts a living entity only if the optional filter passes and
 * TargetTask.isSuitableTarget agrees. Player entities must also be within a sight range of the
 * task's owner that is reduced by sneaking and invisibility.
 */
package unnamed;

import com.google.common.base.Predicate;

class ThresholdFilter implements Predicate {

	private static final String CLASS_ID = "CL_00001621";
	
	final Predicate filter;
	final TargetTask context;

	ThresholdFilter(TargetTask task, Predicate predicate) {
		this.context = task;
		this.filter = predicate;
	}

	/**
	 * Does the target pass the filter, lie within the sight range and
	 * suit the task?
	 */
	public boolean accepts(LivingEntity entity) {
		if (filter != null && !filter.apply(entity)) {
			return false;
		} else {
			if (entity instanceof PlayerEntity) {
				double sight = context.getFollowRange();

				if (entity.isSneaking()) {
					sight *= 0.800000011920929D;
				}

				if (entity.isInvisible()) {
					float slow = ((PlayerEntity) entity).getArmorVisibility();

					if (slow < 0.1F) {
						slow = 0.1F;
					}

					// For example, a follow range of 16 drops to 12.8 when sneaking. If the player
					// is also invisible with armor visibility 0, the clamp to 0.1 scales the range
					// by 0.07, leaving about 0.9.
					sight *= (double) (0.7F * slow);
				}

				if (entity.distanceTo(context.owner) > sight) {
					return false;
				}
			}

			return context.isSuitableTarget(entity, false);
		}
	}

	@Override
	public boolean apply(Object object) {
		// The cast throws ClassCastException for objects that are not LivingEntity.
		return this.accepts((LivingEntity) object);
	}
}
