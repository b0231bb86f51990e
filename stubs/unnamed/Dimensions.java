// Stand-in for the game's world event hub: listeners added per event name are called with the world when it fires.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Dimensions {
    /** The event fired when a world has been set up. */
    public static final String worldLoad = "worldLoad";

    /** Something told about a world event. */
    public interface Listener {
        void onEvent(String event, World world);
    }

    private static final Map<String, List<Listener>> listeners = new HashMap<String, List<Listener>>();

    private Dimensions() {
    }

    /** Calls every listener added for the event, in the order added. */
    public static void fireEvent(String event, World world) {
        List<Listener> list = listeners.get(event);
        if (list == null) return;
        for (Listener listener : new ArrayList<Listener>(list)) {
            listener.onEvent(event, world);
        }
    }
}
