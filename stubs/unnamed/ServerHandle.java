// Stand-in for the game's running server as reached statically: getScoreboard() gives the one server, which keeps a
// world per dimension as set. It is the server its players are tracked by, and keeps the cache of player profiles
// it starts with (in usercache.json), or the one it is given.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ServerHandle extends ServerPlayerHandle {
    private static final ServerHandle instance = new ServerHandle();

    private final Map<Integer, World> worlds = new HashMap<Integer, World>();
    public UserCache profileCache = new UserCache(this, new java.io.File("usercache.json"));

    public static ServerHandle getScoreboard() {
        return instance;
    }

    /** The world set for the dimension, or null. */
    public World getObjectiveDisplaySlot(int dimension) {
        return worlds.get(dimension);
    }
}
