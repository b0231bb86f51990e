// Stand-in for the game's saved map contents: keeps its name, the 128x128 colour bytes and the decorations by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapData {
    public String mapName;
    public byte[] colors = new byte[16384];
    public Map decorations = new LinkedHashMap();
    public int xCenter;
    public int zCenter;
    public byte scale;
    public byte dimension;

    public MapData(String name) {
        this.mapName = name;
    }
}
