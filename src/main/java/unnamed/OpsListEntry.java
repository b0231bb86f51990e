package unnamed;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.util.UUID;

public class OpsListEntry extends UserListEntry
{
    private final int level;
    private static final String __OBFID = "CL_00001878";

    public OpsListEntry(GameProfile profile, int level)
    {
        super(profile);
        this.level = level;
    }

    public OpsListEntry(JsonObject json)
    {
        super(profileFromJson(json), json);
        this.level = json.has("level") ? json.get("level").getAsInt() : 0;
    }

    public int getLevel()
    {
        return this.level;
    }

    @Override
    protected void writeToJson(JsonObject data)
    {
        if (this.getValue() != null)
        {
            data.addProperty("uuid", ((GameProfile)this.getValue()).getId() == null ? "" : ((GameProfile)this.getValue()).getId().toString());
            data.addProperty("name", ((GameProfile)this.getValue()).getName());
            super.writeToJson(data);
            data.addProperty("level", Integer.valueOf(this.level));
        }
    }

    /**
     * Convert a JsonObject into a GameProfile object
     */
    private static GameProfile profileFromJson(JsonObject json)
    {
        if (json.has("uuid") && json.has("name"))
        {
            String uuidString = json.get("uuid").getAsString();
            UUID uuid;

            try
            {
                uuid = UUID.fromString(uuidString);
            }
            catch (Throwable e)
            {
                return null;
            }

            return new GameProfile(uuid, json.get("name").getAsString());
        }
        else
        {
            return null;
        }
    }
}
