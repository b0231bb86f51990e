package unnamed;

import com.google.common.base.Charsets;
import com.google.common.io.Files;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a map of entries kept in a JSON file: entries by key, where a value's key is what
 * getKey gives (its string form unless a subclass says otherwise). save writes the entries to the
 * file as a JSON array of what each entry writes; load reads that array back through the make-entry
 * steps, which make nothing unless a subclass overrides them.
 */
public class JsonFileMap {
    private final File file;
    private final Map<String, JsonEntry> values = new LinkedHashMap<String, JsonEntry>();

    public JsonFileMap(File file) {
        this.file = file;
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

    /** Writes every entry to the file, as a JSON array of objects. */
    public void save() throws IOException {
        JsonArray array = new JsonArray();
        for (JsonEntry entry : values.values()) {
            JsonObject data = new JsonObject();
            entry.writeToJson(data);
            array.add(data);
        }
        Files.write(array.toString(), file, Charsets.UTF_8);
    }

    /** Replaces the entries with those read from the file; entries with no value are skipped. */
    public void load() throws IOException {
        JsonArray array = new JsonParser().parse(Files.toString(file, Charsets.UTF_8)).getAsJsonArray();
        values.clear();
        for (JsonElement element : array) {
            JsonEntry entry = createEntry(element.getAsJsonObject());
            if (entry != null && entry.getValue() != null) {
                addEntry(entry);
            }
        }
    }
}
