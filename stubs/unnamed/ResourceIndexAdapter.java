// Stand-in for the JSON reader of a resource index: each key of the object becomes an entry with
// that id.
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class ResourceIndexAdapter implements JsonDeserializer<ResourceIndex> {
    @Override
    public ResourceIndex deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        Collection entries = new ArrayList();
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            entries.add(new ResourceEntry(entry.getKey()));
        }
        return new ResourceIndex(entries);
    }
}
