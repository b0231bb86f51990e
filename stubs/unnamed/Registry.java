// Stand-in for the game's table of statistic keys by alternate name: a map callers fill.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Registry {
    public static final Map<String, Object> entries = new HashMap<String, Object>();

    private Registry() {
    }
}
