// Stand-in for a resource pack in a folder.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

public class FolderResourcePack extends FilePack {
    public FolderResourcePack(File file) {
        super(file);
    }

    // The files under assets/<domain>/<path> (the layout AssetLister reads) are the
    // pack's resources, as the zip pack's entries are.
    @Override
    public InputStream getInputStream(ResourceLocation location) {
        try {
            return new FileInputStream(new File(file, "assets/" + location.getResourceDomain() + "/" + location.getResourcePath()));
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected InputStream getRootStream(String name) throws IOException {
        File root = new File(file, name);
        return root.isFile() ? new FileInputStream(root) : null;
    }

    @Override
    public boolean resourceExists(ResourceLocation location) {
        return new File(file, "assets/" + location.getResourceDomain() + "/" + location.getResourcePath()).isFile();
    }

    @Override
    public Set getResourceDomains() {
        Set<String> domains = new HashSet<String>();
        File[] folders = new File(file, "assets").listFiles();
        for (int i = 0; folders != null && i < folders.length; i++) {
            if (folders[i].isDirectory()) {
                domains.add(folders[i].getName());
            }
        }
        return domains;
    }
}
