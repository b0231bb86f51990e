// Stand-in for a resource pack read from a file or folder: keeps the file and is named after it.
// Reading the pack's contents is left to the kinds of pack; here it has none.
package unnamed;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

public abstract class FilePack implements ResourcePack {
    public final File file;

    protected FilePack(File file) {
        this.file = file;
    }

    @Override
    public InputStream getInputStream(ResourceLocation location) {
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
        return file.getName();
    }
}
