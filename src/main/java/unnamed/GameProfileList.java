/*
 * Keeps a map of game profiles that is loaded from and saved to a JSON file, with each profile
 * held in an OpsListEntry under its UUID string. getKey sends every key through getKeyForProfile.
 * getKeys and getProfileByName walk the stored values and read each profile's name.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.io.File;

public class GameProfileList extends JsonFileMap {
    private static final String classId = "CL_00001873";

    public GameProfileList(final File file) {
        super(file);
    }

    @Override
    protected JsonEntry createEntry(final JsonObject entryData) {
        return new OpsListEntry(entryData);
    }

    public boolean containsProfile(final GameProfile profile) {
        return this.containsKey(profile);
    }

    @Override
    public String[] getKeys() {
        final String[] astring = new String[this.getValues().size()];
        int i = 0;

        for (final Object profileentry : this.getValues().values())
        {
            // The array is sized from the map, so it has one name per entry, in the map's value
            // order.
            astring[i++] = ((GameProfile)((OpsListEntry) profileentry).getValue()).getName();
        }

        return astring;
    }

    protected String getKeyForProfile(final GameProfile profile) {
        // A profile with a null id throws NullPointerException here.
        return profile.getId().toString();
    }

    public GameProfile getProfileByName(final String name) {
        for (final Object profileentry : this.getValues().values())
        {
            // The match ignores case, and the first hit in map order wins; a null name throws
            // NullPointerException.
            if (name.equalsIgnoreCase(((GameProfile)((OpsListEntry) profileentry).getValue()).getName())) {
                return (GameProfile)((OpsListEntry) profileentry).getValue();
            }
        }

        // Returned when no stored profile has that name.
        return null;
    }

    @Override
    protected String getKey(final Object profile) {
        return this.getKeyForProfile((GameProfile) profile);
    }
}
