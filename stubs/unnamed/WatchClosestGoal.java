// Stand-in for the game's goal that makes a mob look at the closest entity of a class; keeps its settings and the watched entity.
package unnamed;

public class WatchClosestGoal extends Goal {
    protected Mob theWatcher;
    protected Entity2 watchedEntity;
    protected Class watchedClass;
    protected float maxDistance;
    protected float chance;

    public WatchClosestGoal(Mob watcher, Class watchedClass, float maxDistance) {
        this(watcher, watchedClass, maxDistance, 0.02F);
    }

    public WatchClosestGoal(Mob watcher, Class watchedClass, float maxDistance, float chance) {
        this.theWatcher = watcher;
        this.watchedClass = watchedClass;
        this.maxDistance = maxDistance;
        this.chance = chance;
    }

    // On a roll under its chance, the goal starts when an entity of its class other than the
    // watcher is within its distance, and watches the closest one; it goes on while that one is alive and within the
    // distance. Its start and its tick hand on to updateEffects and tickSpawn, the names a first-commit subclass
    // (TimedEntity) overrides.
    public boolean shouldExecute() {
        if (theWatcher.getRNG().nextFloat() >= chance) {
            return false;
        }
        double d = maxDistance;
        watchedEntity = null;
        for (Object o : theWatcher.worldObj.getEntitiesInBox(watchedClass, new AxisAlignedBB(theWatcher.posX - d, theWatcher.posY - d, theWatcher.posZ - d, theWatcher.posX + d, theWatcher.posY + d, theWatcher.posZ + d))) {
            if (o != theWatcher && o instanceof Entity2 && (watchedEntity == null || theWatcher.getDistanceSq((Entity2) o) < theWatcher.getDistanceSq(watchedEntity))) {
                watchedEntity = (Entity2) o;
            }
        }
        return watchedEntity != null;
    }

    public boolean continueExecuting() {
        return watchedEntity != null && watchedEntity.isEntityAlive() && theWatcher.getDistanceSq(watchedEntity) <= maxDistance * maxDistance;
    }

    public void startExecuting() {
        updateEffects();
    }

    public void updateTask() {
        tickSpawn();
    }

    public void resetTask() {
        watchedEntity = null;
    }

    public void updateEffects() {
    }

    public void tickSpawn() {
    }
}
