/*
 * Gson adapter that converts ProfileEntry objects to and from JSON objects with name, uuid and
 * expiresOn fields. serialize and deserialize only cast and forward to writeProfile and
 * readProfile. The date text is written and read with UserCache.DATE_FORMAT, so both directions
 * stay in step. Reading builds entries owned by the UserCache given at construction.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.mojang.authlib.GameProfile;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;
import java.util.UUID;

class GameProfileSerializer implements JsonDeserializer, JsonSerializer {
    private static final String CLASS_ID = "CL_00001884";
    final  UserCache owner;

    private GameProfileSerializer(UserCache owner) {
        this.owner = owner;
    }

    public JsonElement writeProfile(ProfileEntry entry, Type type, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        object.addProperty("name", entry.getProfile().getName());
        UUID id = entry.getProfile().getId();
        // A null id is written as an empty string. On reading, UUID.fromString rejects that, so
        // such an entry comes back as null.
        object.addProperty("uuid", id == null ? "" : id.toString());
        object.addProperty("expiresOn", UserCache.DATE_FORMAT.format(entry.getDate()));
        return object;
    }

    public ProfileEntry readProfile(JsonElement element, Type type, JsonDeserializationContext context) {
        if (element.isJsonObject()) {
            JsonObject json = element.getAsJsonObject();
            JsonElement nameElement = json.get("name");
            JsonElement uuidElement = json.get("uuid");
            JsonElement expiresElement = json.get("expiresOn");

            // Name and uuid are required, and a missing one yields null. A missing expiresOn is
            // allowed.
            if (nameElement != null && uuidElement != null) {
                String uuidString = uuidElement.getAsString();
                String name = nameElement.getAsString();
                Date expires = null;

                if (expiresElement != null) {
                    try {
                        expires = UserCache.DATE_FORMAT.parse(expiresElement.getAsString());
                    } catch (ParseException e) {
                        // A date that cannot be parsed does not reject the entry. It just leaves
                        // the expiry null.
                        expires = null;
                    }
                }

                if (name != null && uuidString != null) {
                    UUID uuid;

                    try {
                        uuid = UUID.fromString(uuidString);
                    } catch (Throwable e) {
                        return null;
                    }

                    return new ProfileEntry(this.owner, new GameProfile(uuid, name), expires, null);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
        return this.writeProfile((ProfileEntry) object, type, context);
    }

    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        return this.readProfile(element, type, context);
    }

    /**
     * Delegates to the private constructor and ignores the second argument.
     */
    GameProfileSerializer(UserCache owner, Object unused) {
        this(owner);
    }
}
