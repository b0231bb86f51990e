// Stand-in for the broadcast library's statistics callback.
package tv.twitch.broadcast;

public interface IStatCallbacks {
    void statCallback(StatType type, long value);
}
