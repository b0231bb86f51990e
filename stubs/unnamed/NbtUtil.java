// Stand-in for the game's NBT helpers: reads a player profile from a compound (a name under "Name", a UUID text under "Id").
package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public final class NbtUtil {
    private NbtUtil() {
    }

    /** The profile kept in the compound, or null when it has neither a name nor an id. */
    public static GameProfile readGameProfile(NBTTagCompound tag) {
        String name = tag.hasKey("Name", 8) ? tag.getString("Name") : null;
        UUID id = null;
        if (tag.hasKey("Id", 8)) {
            try {
                id = UUID.fromString(tag.getString("Id"));
            } catch (IllegalArgumentException e) {
                id = null;
            }
        }
        if (name == null && id == null) return null;
        return new GameProfile(id, name);
    }
}
