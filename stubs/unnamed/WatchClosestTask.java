package unnamed;

// Stand-in for the watch-closest goal under another name, with a whole-number distance.
public class WatchClosestTask extends WatchClosestGoal {
    public WatchClosestTask(Mob watcher, Class watchedClass, int maxDistance) {
        super(watcher, watchedClass, (float) maxDistance);
    }
}
