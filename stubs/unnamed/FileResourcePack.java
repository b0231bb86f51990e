// Stand-in for a resource pack in a zip file.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.IOUtils;

public class FileResourcePack extends FilePack {
    public FileResourcePack(File file) {
        super(file);
    }

    // The zip's entries under assets/<domain>/<path> (the layout AssetLister
    // reads) are the pack's resources; an unreadable zip has none.
    @Override
    public InputStream getInputStream(ResourceLocation location) {
        try (ZipFile zip = new ZipFile(file)) {
            ZipEntry entry = zip.getEntry("assets/" + location.getResourceDomain() + "/" + location.getResourcePath());
            return entry == null ? null : new ByteArrayInputStream(IOUtils.toByteArray(zip.getInputStream(entry)));
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected InputStream getRootStream(String name) throws IOException {
        try (ZipFile zip = new ZipFile(file)) {
            ZipEntry entry = zip.getEntry(name);
            return entry == null ? null : new ByteArrayInputStream(IOUtils.toByteArray(zip.getInputStream(entry)));
        }
    }

    @Override
    public boolean resourceExists(ResourceLocation location) {
        return getInputStream(location) != null;
    }

    @Override
    public Set getResourceDomains() {
        Set<String> domains = new HashSet<String>();
        try (ZipFile zip = new ZipFile(file)) {
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements();) {
                String[] parts = entries.nextElement().getName().split("/");
                if (parts.length > 2 && parts[0].equals("assets")) {
                    domains.add(parts[1]);
                }
            }
        } catch (IOException e) {
        }
        return domains;
    }
}
