// Stand-in for the game's map texture renderer: the map renderer (texture manager and map icons) under the name the
// client's renderer keeps it by. It keeps the maps it is told to update, and hands each to its first-commit
// MapRendererInstance (one per map name), which writes the map's colours into the map's texture.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapItemRenderer extends MapRenderer {
    public final List<MapData> updated = new ArrayList<MapData>();
    private final Map<String, MapRendererInstance> instances = new HashMap<String, MapRendererInstance>();

    public MapItemRenderer(TextureManager textureManager) {
        super(textureManager);
    }

    public void updateMapTexture(MapData mapData) {
        updated.add(mapData);
        MapRendererInstance instance = instances.get(mapData.mapName);
        if (instance == null) {
            instance = new MapRendererInstance(this, mapData, null);
            instances.put(mapData.mapName, instance);
        }
        instance.updatePixels();
    }
}
