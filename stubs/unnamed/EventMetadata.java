// Stand-in for a named event record: keeps its name, a description and named string values.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EventMetadata {
    private final String name;
    String description;
    private final Map<String, String> values = new HashMap<String, String>();

    public EventMetadata(String name) {
        this.name = name;
    }

    public void setValue(String key, String value) {
        this.values.put(key, value);
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
