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

    public boolean shouldExecute() {
        return false;
    }

    public void updateEffects() {
    }

    public void tickSpawn() {
    }
}
