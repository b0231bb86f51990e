// Stand-in for the resources of one domain: keeps its packs in the order added; a lookup takes the
// last pack added that has the resource, and fails with FileNotFoundException when none has it.
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DomainResourceManager implements ResourceProvider {
    private final List<ResourcePack> packs = new ArrayList<ResourcePack>();
    private final MetadataSerializer serializer;

    public DomainResourceManager(MetadataSerializer serializer) {
        this.serializer = serializer;
    }

    public void addResourcePack(ResourcePack pack) {
        packs.add(pack);
    }

    @Override
    public Resource getResource(ResourceLocation location) throws IOException {
        for (int i = packs.size() - 1; i >= 0; --i) {
            ResourcePack pack = packs.get(i);
            if (pack.resourceExists(location)) {
                return new PackResource(pack.getPackName(), null, pack.getInputStream(location), null, serializer);
            }
        }
        throw new FileNotFoundException(location.toString());
    }

    @Override
    public List getAllResources(ResourceLocation location) throws IOException {
        List result = new ArrayList();
        for (ResourcePack pack : packs) {
            if (pack.resourceExists(location)) {
                result.add(new PackResource(pack.getPackName(), null, pack.getInputStream(location), null, serializer));
            }
        }
        if (result.isEmpty()) {
            throw new FileNotFoundException(location.toString());
        }
        return result;
    }
}
