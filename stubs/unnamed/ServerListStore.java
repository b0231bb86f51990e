// Stand-in for the game's saved server list: keeps the server entries saved to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ServerListStore {
    public static final List<ServerData> saved = new ArrayList<ServerData>();

    public static void saveServer(ServerData server) {
        saved.add(server);
    }
}
