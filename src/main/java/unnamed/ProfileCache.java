/*
 * Keeps GameProfile values in a JSON-backed file map whose keys are the profile UUID strings.
 * Stored objects are rebuilt as OpsListEntry wrappers on load. Both name lookups scan all stored
 * values in iteration order.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.io.File;
import java.util.Iterator;

public class ProfileCache extends JsonFileMap
{
    private static final String __OBFID = "CL_00001879";

    public ProfileCache(File file)
    {
        super(file);
    }

    @Override
    protected JsonEntry deserialize(JsonObject object)
    {
        return new OpsListEntry(object);
    }

    @Override
    public String[] getKeys()
    {
        // The array holds profile names, not the UUID map keys, one per stored entry in value
        // iteration order.
        String[] keys = new String[getValues().size()];
        int index = 0;
        OpsListEntry entry;

        // The loop's update clause fills keys[index] only after the body has assigned entry, so
        // each slot gets the name of the entry just read.
        for (Iterator iterator = getValues().values().iterator(); iterator.hasNext(); keys[index++] =
                ((GameProfile) entry.getValue()).getName())
        {
            entry = (OpsListEntry)iterator.next();
        }

        return keys;
    }

    protected String getProfileKey(GameProfile profile)
    {
        return profile.getId().toString();
    }

    /**
     * Matching ignores case; the first match in iteration order wins, and null comes back when
     * none matches or the map is empty.
     */
    public GameProfile getProfileByName(String name)
    {
        Iterator iterator = getValues().values().iterator();
        OpsListEntry entry;

        do
        {
            if (!iterator.hasNext())
            {
                return null;
            }

            entry = (OpsListEntry)iterator.next();
        }
        while (!name.equalsIgnoreCase(((GameProfile)entry.getValue()).getName()));

        return (GameProfile)entry.getValue();
    }

    @Override
    protected String getKeyForValue(Object value)
    {
        // Any value that is not a GameProfile fails the cast, so only profiles can be keyed.
        return this.getProfileKey((GameProfile) value);
    }
}
