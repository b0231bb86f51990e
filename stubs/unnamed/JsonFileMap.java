package unnamed;

import com.google.gson.JsonObject;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a map of entries kept in a JSON file: entries by key, where a value's key is what
 * getKey gives (its string form unless a subclass says otherwise). Nothing is read from or written
 * to the file here; the make-entry steps make nothing unless a subclass overrides them.
 */
public class JsonFileMap {
    private final File file;
    private final Map<String, JsonEntry> values = new LinkedHashMap<String, JsonEntry>();

    public JsonFileMap(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    /** The entries by key. */
    public Map<String, JsonEntry> getValues() {
        return values;
    }

    public void addEntry(JsonEntry entry) {
        values.put(getKey(entry.getValue()), entry);
    }

    public boolean containsKey(Object value) {
        return values.containsKey(getKey(value));
    }

    /** The keys of all entries. */
    public String[] getKeys() {
        return values.keySet().toArray(new String[0]);
    }

    protected String getKey(Object value) {
        return getKeyForValue(value);
    }

    protected String getKeyForValue(Object value) {
        return String.valueOf(value);
    }

    protected JsonEntry createEntry(JsonObject data) {
        return deserialize(data);
    }

    protected JsonEntry deserialize(JsonObject data) {
        return null;
    }
}
