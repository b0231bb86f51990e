package unnamed;

import com.google.gson.JsonObject;

// Stand-in for an entry of a JSON file map: it keeps the value it is made with and writes nothing
// of its own to JSON.
public class JsonEntry {
    private final Object value;

    public JsonEntry(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    protected void writeToJson(JsonObject data) {
    }
}
