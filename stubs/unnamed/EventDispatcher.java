// Stand-in for the dispatcher told about a world time change: it records the last time and task it was given.
package unnamed;

public class EventDispatcher {
    public static long lastTime;
    public static ScheduledTask lastTask;

    public static void dispatch(long time, ScheduledTask task) {
        lastTime = time;
        lastTask = task;
    }
}
