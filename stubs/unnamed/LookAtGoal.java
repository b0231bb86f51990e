// Stand-in for the watch-closest goal under another name.
package unnamed;

public class LookAtGoal extends WatchClosestGoal {
    public LookAtGoal(Mob watcher, Class watchedClass, float maxDistance) {
        super(watcher, watchedClass, maxDistance);
    }
}
