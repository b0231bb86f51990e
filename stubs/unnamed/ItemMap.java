// Stand-in for the game's map item: looks map data up by id in a table of the maps it made.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ItemMap {
    private static final Map<Integer, MapData> maps = new HashMap<Integer, MapData>();

    // A map not made yet is made (named by its id) when the server sends it.
    public static MapData loadMapData(int mapId, World world) {
        if (!maps.containsKey(mapId)) maps.put(mapId, new MapData(String.valueOf(mapId)));
        return maps.get(mapId);
    }
}
