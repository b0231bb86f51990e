// Stand-in for the game's saved map contents: keeps its name, the 128x128 colour bytes, the decorations by key and the
// players who have held it.
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class MapData {
    public String mapName;
    public byte[] colors = new byte[16384];
    public Map decorations = new LinkedHashMap();
    /** Players that have held this map, in the order first seen. */
    public final Set<PlayerEntity> visiblePlayers = new LinkedHashSet<PlayerEntity>();

    public MapData(String name) {
        this.mapName = name;
    }

    /** Remembers the player as one who sees this map. */
    public void updateVisiblePlayers(PlayerEntity player, ItemStack stack) {
        visiblePlayers.add(player);
    }
}
