// Stand-in for the pack built into the game; it holds no resources here.
package unnamed;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

public class DefaultPack implements ResourcePack {
    @Override
    public InputStream getInputStream(ResourceLocation location) {
        // Every location gives null here, unlike the game's default pack, which serves its
        // built-in assets.
        return null;
    }

    @Override
    public boolean resourceExists(ResourceLocation location) {
        return false;
    }

    @Override
    public Set getResourceDomains() {
        return Collections.emptySet();
    }

    @Override
    public OptionsHolder getPackMetadata(MetadataSerializer serializer, String sectionName) {
        return null;
    }

    @Override
    public BufferedImage getPackImage() {
        return null;
    }

    @Override
    public String getPackName() {
        return "Default";
    }
}
