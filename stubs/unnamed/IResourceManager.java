// Stand-in for the resource manager's interface: domains, lookups, reloading and reload listeners.
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Set;

public interface IResourceManager {
    Set getResourceDomains();

    Resource getResource(ResourceLocation location) throws IOException;

    List getAllResources(ResourceLocation location) throws IOException;

    void collectTargets(List packs);

    void registerReloadListener(ReloadListener listener);
}
