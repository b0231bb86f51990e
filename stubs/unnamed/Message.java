// Stand-in for a named report message with key/value properties: keeps its name and the properties put in.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class Message {
    private final String name;
    private final Map<String, String> properties = new LinkedHashMap<String, String>();

    public Message(String name) {
        this.name = name;
    }

    public void put(String key, String value) {
        properties.put(key, value);
    }

    // The value put under a key, null when none.
    public String get(String key) {
        return properties.get(key);
    }
}
