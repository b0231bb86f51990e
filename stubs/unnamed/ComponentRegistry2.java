// Stand-in for the game's table of screen elements by id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ComponentRegistry2 {
    private final Map<Integer, Object> elements = new HashMap<Integer, Object>();

    public void put(int id, Object element) {
        elements.put(id, element);
    }

    public Object get(int id) {
        return elements.get(id);
    }
}
