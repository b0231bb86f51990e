// Stand-in for something resources of one domain are looked up in.
package unnamed;

import java.io.IOException;
import java.util.List;

public interface ResourceProvider {
    Resource getResource(ResourceLocation location) throws IOException;

    List getAllResources(ResourceLocation location) throws IOException;
}
