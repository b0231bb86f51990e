// Stand-in for a resource pack read from a file or folder: keeps the file and is named after it.
// Reading the pack's contents is left to the kinds of pack; here it has none.
package unnamed;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.Set;

import javax.imageio.ImageIO;

import com.google.gson.JsonParser;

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

    // The section of the pack's pack.mcmeta the reader makes of it, and its pack.png,
    // read from the pack's top by getRootStream (each kind's; none here); a pack without them, or with a
    // pack.mcmeta that is no JSON object, has none.
    @Override
    public OptionsHolder getPackMetadata(MetadataSerializer serializer, String sectionName) {
        try (InputStream in = getRootStream("pack.mcmeta")) {
            return in == null ? null : serializer.parse(sectionName, new JsonParser().parse(new InputStreamReader(in, "UTF-8")).getAsJsonObject());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    @Override
    public BufferedImage getPackImage() {
        try (InputStream in = getRootStream("pack.png")) {
            return in == null ? null : ImageIO.read(in);
        } catch (IOException e) {
            return null;
        }
    }

    protected InputStream getRootStream(String name) throws IOException {
        return null;
    }

    @Override
    public String getPackName() {
        return file.getName();
    }
}
