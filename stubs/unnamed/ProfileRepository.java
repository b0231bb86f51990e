// Stand-in for the game's player skin lookup by profile id: keeps the skin locations registered for ids.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ProfileRepository {
    private static final Map<UUID, ResourceLocation> skins = new HashMap<UUID, ResourceLocation>();

    /** The skin registered for the id, or null. */
    public static ResourceLocation findProfile(UUID id) {
        return skins.get(id);
    }
}
