/*
 * Lets a villager with negative growing age, in daytime, lock onto a nearby iron golem whose rose
 * tick is positive, watch it, and walk over to end its rose hold. shouldExecute picks target,
 * startExecuting draws the tick at which to approach, updateTask looks and approaches each tick,
 * and resetTask clears target for the next search.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class FollowTargetTask extends Goal {
    private static final String CLASS_ID = "CL_00001615";
    private VillagerEntity owner;
    private IronGolemEntity target;
    private int cooldown;
    private boolean pullingFlower;

    public FollowTargetTask(VillagerEntity owner) {
        this.owner = owner;
        this.setMutexBits(3);
    }

    /**
     * Informs Goal to start
     */
    @Override
    public boolean shouldExecute() {
        if (this.owner.getGrowingAge() >= 0) {
            return false;
        } else if (!this.owner.worldObj.isDaytime()) {
            return false;
        } else {
            // The box reaches 6 blocks horizontally and 2 vertically beyond the villager's own;
            // the first listed golem with a positive rose tick is taken.
            List entities = this.owner.worldObj.getEntitiesWithinAABB(IronGolemEntity.class, this.owner.getEntityBoundingBox().expand(6.0D, 2.0D, 6.0D));

            if (entities.isEmpty()) {
                return false;
            } else {
                Iterator iterator = ((List<IronGolemEntity>) entities).iterator();
                while (iterator.hasNext()) {
                    IronGolemEntity golem = (IronGolemEntity) iterator.next();

                    if (golem.getHoldRoseTick() > 0) {
                        this.target = golem;
                        break;
                    }
                }
                return this.target != null;
            }
        }
    }

    /**
     * Informs Goal to stay running
     */
    @Override
    public boolean continueExecuting() {
        return this.target.getHoldRoseTick() > 0;
    }

    /**
     * Informs Goal to start running
     */
    @Override
    public void startExecuting() {
        // Draws a value from 0 to 319; the walk starts only on a tick when the golem's rose tick
        // equals it exactly, and otherwise the villager just keeps looking.
        this.cooldown = this.owner.getRandom().nextInt(320);
        this.pullingFlower = false;
        // This clears the golem's path, not the villager's.
        this.target.getNavigator().clearPath();
    }

    /**
     * Informs Goal to reset its internal state
     */
    @Override
    public void resetTask() {
        this.target = null;
        this.owner.getNavigator().clearPath();
    }

    /**
     * Ticks the Goals internal state
     */
    @Override
    public void updateTask() {
        this.owner.getLookHelper().setLookPosition(this.target, 30.0F, 30.0F);

        // Walk towards the golem once its rose timer hits the randomly chosen tick
        if (this.target.getHoldRoseTick() == this.cooldown) {
            this.owner.getNavigator().tryMoveToEntity(this.target, 0.5D);
            this.pullingFlower = true;
        }

        if (this.pullingFlower) {
            // The distance is squared, so 4.0 means within 2 blocks; pullingFlower stays set, so
            // this check repeats each tick until the goal stops.
            if (this.owner.getDistanceSq(this.target) < 4.0D) {
                this.target.setHoldingRose(false);
                this.owner.getNavigator().clearPath();
            }
        }
    }
}
