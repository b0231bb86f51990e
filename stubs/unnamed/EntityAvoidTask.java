// Stand-in for the game's AI task of keeping away from entities: a goal that keeps its mob, the filter of entities to
// avoid, the distance and the two speeds.
package unnamed;

import com.google.common.base.Predicate;

public class EntityAvoidTask extends Goal {
    protected final Entity2 mob;
    protected final Predicate avoidFilter;
    protected final float avoidDistance;
    protected final double farSpeed;
    protected final double nearSpeed;

    public EntityAvoidTask(Entity2 mob, Predicate avoidFilter, float avoidDistance, double farSpeed, double nearSpeed) {
        this.mob = mob;
        this.avoidFilter = avoidFilter;
        this.avoidDistance = avoidDistance;
        this.farSpeed = farSpeed;
        this.nearSpeed = nearSpeed;
        // It moves, so it claims the move bit, as the first-commit panic goal does.
        setMutexBits(1);
    }

    // The goal starts when a living entity the filter picks is within the avoid distance (the
    // nearest one is kept) and takes the flee point the first-commit SpawnPointSearcher finds away from it (plain
    // ranges, 16 across and 7 up and down); on start (the reset hook) the mob's navigator sets out there at the far
    // speed, switched to the near speed while the threat is within a plain 7 blocks; it goes on while the navigator
    // has a path.
    protected Entity2 closest;
    protected double fleeX, fleeY, fleeZ;

    protected boolean findFleePoint() {
        closest = null;
        double d = avoidDistance;
        for (Object o : mob.worldObj.getEntitiesInBox(Entity.class, new AxisAlignedBB(mob.posX - d, mob.posY - 3.0D, mob.posZ - d, mob.posX + d, mob.posY + 3.0D, mob.posZ + d))) {
            Entity2 e = (Entity2) o;
            if (e != mob && e.isEntityAlive() && avoidFilter.apply(e) && mob.getDistanceSq(e) <= d * d && (closest == null || mob.getDistanceSq(e) < mob.getDistanceSq(closest))) {
                closest = e;
            }
        }
        if (closest == null) {
            return false;
        }
        Vector3d2 flee = SpawnPointSearcher.findBestPositionOffset((FleeingCreature) mob, 16, 7, new Vector3d2(closest.posX, closest.posY, closest.posZ));
        if (flee == null) {
            return false;
        }
        fleeX = flee.xCoord;
        fleeY = flee.yCoord;
        fleeZ = flee.zCoord;
        return true;
    }

    protected void moveToFleePoint() {
        if (mob instanceof Mob) {
            ((Mob) mob).getNavigator().moveTo(fleeX, fleeY, fleeZ, farSpeed);
        }
    }

    public boolean continueExecuting() {
        return mob instanceof Mob && !((Mob) mob).getNavigator().noPath();
    }

    public void update() {
        if (mob instanceof Mob && closest != null) {
            ((Mob) mob).getNavigator().setSpeed(mob.getDistanceSq(closest) < 49.0D ? nearSpeed : farSpeed);
        }
    }

    public void stop() {
        closest = null;
        super.stop();
    }
}
