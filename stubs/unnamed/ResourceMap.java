// Stand-in for loaded resources by key: a lookup gives what is kept under the key, or null.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ResourceMap {
    private final Map<ResourceKey, Object> values = new HashMap<ResourceKey, Object>();

    public Object getFor(ResourceKey key) {
        return values.get(key);
    }
}
