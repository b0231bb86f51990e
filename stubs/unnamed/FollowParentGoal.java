// Stand-in for the game's goal that makes a young mob follow an adult; keeps its mob and speed.
// A child takes the closest grown mob of its own class within a plain 8 blocks across
// and 4 up and down that is at least a plain 3 blocks off, and walks to it each tick while that mob lives and is at
// least 3 blocks off.
package unnamed;

public class FollowParentGoal extends Goal {
    protected final Mob mob;
    protected final double speed;
    protected Mob parent;

    public FollowParentGoal(Mob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        // It moves, so it claims the move bit, as the first-commit panic goal does.
        setMutexBits(1);
    }

    public boolean shouldExecute() {
        if (!mob.isChild()) {
            return false;
        }
        parent = null;
        double best = Double.MAX_VALUE;
        for (Object o : mob.worldObj.getEntitiesWithinAABB(mob.getClass(), mob.getEntityBoundingBox().expand(8.0D, 4.0D, 8.0D))) {
            Mob other = (Mob) o;
            if (!other.isChild() && mob.getDistanceSqToEntity(other) < best) {
                best = mob.getDistanceSqToEntity(other);
                parent = other;
            }
        }
        return parent != null && best >= 9.0D;
    }

    public boolean continueExecuting() {
        return mob.isChild() && parent.isEntityAlive() && mob.getDistanceSqToEntity(parent) >= 9.0D;
    }

    public void updateTask() {
        mob.getNavigator().tryMoveToEntityLiving(parent, speed);
    }

    public void resetTask() {
        parent = null;
    }
}
