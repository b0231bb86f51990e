// Stand-in for the game's map texture renderer: there is no GL, so it keeps the maps it is told to update.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MapItemRenderer {
    public final List<MapData> updated = new ArrayList<MapData>();

    public void updateMapTexture(MapData mapData) {
        updated.add(mapData);
    }
}
