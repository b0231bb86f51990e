/*
 * Decides whether an entity may be chosen as a target. The optional extra filter runs first and
 * spectators are refused. Players must also be within a follow range reduced by sneaking and
 * invisibility, and every candidate that gets through must pass the owner's canSee check.
 */
package unnamed;

import com.google.common.base.Predicate;

class TargetPredicate implements Predicate
{
    private static final String CLASS_ID = "CL_00002230";
    final Predicate extraFilter;
    final FleeingCreature baseStat;
    final TargetOwner owner;

    TargetPredicate(TargetOwner owner, Predicate extra, FleeingCreature stat) {
        this.owner = owner;
        extraFilter = extra;
        baseStat = stat;
    }

    public boolean isValidTarget(Entity createdEntity) {
        if (extraFilter != null && !extraFilter.apply(createdEntity)) {
            return false;
        } else if (createdEntity instanceof Spectator) {
            return false;
        } else if (createdEntity instanceof EntityPlayer) {
            // Example: a range of 16 shrinks to 12.8 when sneaking, and further to 4.48 if the
            // player is also invisible with an armour visibility of 0.5.
            double d0 = owner.getFollowRange();

            if (createdEntity.isSneaking()) {
                d0 *= 0.800000011920929D;
            }

            if (createdEntity.isInvisible()) {
                float f = ((EntityPlayer)createdEntity).getArmorVisibility();

                // Invisibility leaves at least 0.07 of the range. For example, a visibility of 0.5
                // gives 0.35.
                if (f < 0.1F) {
                    f = 0.1F;
                }

                d0 *= 0.7F * f;
            }

            // Squared distances are compared, measured from baseStat rather than from the owner.
            if (createdEntity.getDistanceSq(baseStat) > d0 * d0) {
                return false;
            }
        }

        // Non-players skip the range check and are judged by line of sight alone.
        return owner.canSee(createdEntity, false);
    }

    @Override
    public boolean apply(Object object) {
        return isValidTarget((Entity)object);
    }
}
