// Stand-in for a user list entry holding a profile, read from and written to the "uuid" and "name"
// JSON fields.
package unnamed;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;
import java.util.UUID;

public class ProfileListEntry extends UserListEntry {
    public ProfileListEntry(JsonObject json) {
        super(profileOf(json), json);
    }

    private static GameProfile profileOf(JsonObject json) {
        if (!json.has("uuid") || !json.has("name")) {
            return null;
        }
        try {
            return new GameProfile(UUID.fromString(json.get("uuid").getAsString()), json.get("name").getAsString());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    protected void writeToJson(JsonObject data) {
        GameProfile profile = (GameProfile) getValue();
        if (profile != null) {
            data.addProperty("uuid", profile.getId() == null ? "" : profile.getId().toString());
            data.addProperty("name", profile.getName());
        }
    }
}
