// Stand-in for a resource pack in a zip file.
package unnamed;

import java.io.File;

public class FileResourcePack extends FilePack {
    public FileResourcePack(File file) {
        super(file);
    }
}
