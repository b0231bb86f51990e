// Stand-in for the watch-closest goal under another name, with a whole-number distance.
package unnamed;

public class WatchClosestTask extends WatchClosestGoal {
    public WatchClosestTask(Mob watcher, Class watchedClass, int maxDistance) {
        super(watcher, watchedClass, (float) maxDistance);
    }
}
