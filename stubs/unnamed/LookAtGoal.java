package unnamed;

// Stand-in for the watch-closest goal under another name.
public class LookAtGoal extends WatchClosestGoal {
    public LookAtGoal(Mob watcher, Class watchedClass, float maxDistance) {
        super(watcher, watchedClass, maxDistance);
    }
}
