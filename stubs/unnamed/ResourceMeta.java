// Stand-in for the metadata part of a resource index file: keeps the JSON object it was read from.
package unnamed;

import com.google.gson.JsonObject;

public class ResourceMeta {
    private final JsonObject json;

    public ResourceMeta(JsonObject json) {
        this.json = json;
    }
}
