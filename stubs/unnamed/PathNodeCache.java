// Stand-in for the game's cache of path points by hash: a plain map.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PathNodeCache {
    private final Map<Integer, Object> nodes = new HashMap<Integer, Object>();

    public Object get(int hash) {
        return nodes.get(hash);
    }

    public void put(int hash, Object node) {
        nodes.put(hash, node);
    }

    public void clear() {
        nodes.clear();
    }
}
