// Stand-in for the watch-closest goal under another name.
package unnamed;

public class EntityAIWatchClosest extends WatchClosestGoal {
    public EntityAIWatchClosest(Mob watcher, Class watchedClass, float maxDistance) {
        super(watcher, watchedClass, maxDistance);
    }
}
