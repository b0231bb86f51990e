// Stand-in for a resource pack in a folder.
package unnamed;

import java.io.File;

public class FolderResourcePack extends FilePack {
    public FolderResourcePack(File file) {
        super(file);
    }
}
