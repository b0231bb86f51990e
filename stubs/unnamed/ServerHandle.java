// Stand-in for the game's running server as reached statically: getScoreboard() gives the one server, which keeps a
// world per dimension as set.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ServerHandle {
    private static final ServerHandle instance = new ServerHandle();

    private final Map<Integer, World> worlds = new HashMap<Integer, World>();

    public static ServerHandle getScoreboard() {
        return instance;
    }

    /** The world set for the dimension, or null. */
    public World getObjectiveDisplaySlot(int dimension) {
        return worlds.get(dimension);
    }
}
