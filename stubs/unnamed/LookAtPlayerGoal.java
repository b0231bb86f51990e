// Stand-in for the watch-closest goal under another name.
package unnamed;

public class LookAtPlayerGoal extends WatchClosestGoal {
    public LookAtPlayerGoal(Mob watcher, Class watchedClass, float maxDistance) {
        super(watcher, watchedClass, maxDistance);
    }
}
