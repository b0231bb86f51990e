// Stand-in name for the game's NBT helpers: reading a player profile from a compound is the first-commit
// ProfileNbtSerializer's.
package unnamed;

import com.mojang.authlib.GameProfile;

public final class NbtUtil {
    private NbtUtil() {
    }

    public static GameProfile readGameProfile(NbtCompound tag) {
        return ProfileNbtSerializer.readProfile(tag);
    }
}
