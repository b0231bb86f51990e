// Stand-in for the JSON reader of resource index metadata: wraps the object it is given.
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import java.lang.reflect.Type;

public class ResourceMetaAdapter implements JsonDeserializer<ResourceMeta> {
    @Override
    public ResourceMeta deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        return new ResourceMeta(json.getAsJsonObject());
    }
}
