package unnamed;

import com.mojang.authlib.GameProfile;
import java.io.IOException;

/**
 * Stand-in for the resource manager as handed to reload listeners and texture loaders: it holds a
 * resource manager (none when made without one) and hands resources out of it.
 */
public class ResourceManagerHolder {
    private final ResourceManager manager;

    public ResourceManagerHolder() {
        this(null);
    }

    public ResourceManagerHolder(ResourceManager manager) {
        this.manager = manager;
    }

    /**
     * The resource at the location; null when there is no manager. A missing resource throws the
     * manager's IOException, which the grass colour map's loader catches (for resources:
     * it was thrown unchecked, past that catch).
     */
    public Resource getResource(ResourceLocation location) throws IOException {
        if (manager == null) {
            return null;
        }
        return manager.getResource(location);
    }

    /** The full profile for a profile that may lack an id, as the server's profile cache finds it by name; else the profile given. */
    public static GameProfile getProfile(GameProfile profile) {
        if (profile == null || profile.getName() == null || profile.getName().isEmpty()) {
            return profile;
        }
        GameProfile found = ServerHandle.getScoreboard().profileCache.getProfileByName(profile.getName());
        return found == null ? profile : found;
    }
}
