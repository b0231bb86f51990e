package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ServerStatusSerializer implements JsonDeserializer, JsonSerializer
{
	private static final String classId = "CL_00001388";
	
    public ServerStatus parse(JsonElement element, Type type, JsonDeserializationContext context)
    {
        JsonObject json = JsonUtils.getJsonObject(element, "status");
        ServerStatus status = new ServerStatus();

        if (json.has("description"))
        {
            status.setDescription((ChatComponent)context.deserialize(json.get("description"), ChatComponent.class));
        }

        if (json.has("players"))
        {
            status.setPlayers((ServerPlayers)context.deserialize(json.get("players"), ServerPlayers.class));
        }

        if (json.has("version"))
        {
            status.setVersion((ServerVersion)context.deserialize(json.get("version"), ServerVersion.class));
        }

        if (json.has("favicon"))
        {
            status.setFavicon(JsonUtils.getString(json, "favicon"));
        }

        return status;
    }

    public JsonElement toJson(ServerStatus status, Type type, JsonSerializationContext context)
    {
        JsonObject json = new JsonObject();

        if (status.getDescription() != null)
        {
            json.add("description", context.serialize(status.getDescription()));
        }

        if (status.getPlayers() != null)
        {
            json.add("players", context.serialize(status.getPlayers()));
        }

        if (status.getVersion() != null)
        {
            json.add("version", context.serialize(status.getVersion()));
        }

        if (status.getFavicon() != null)
        {
            json.addProperty("favicon", status.getFavicon());
        }

        return json;
    }

    public JsonElement serialize(Object object, Type type, JsonSerializationContext context)
    {
        return this.toJson((ServerStatus)object, type, context);
    }

    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context)
    {
        return this.parse(element, type, context);
    }
}
