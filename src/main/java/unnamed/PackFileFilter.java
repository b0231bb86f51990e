/*
 * Accepts a regular file whose name ends in ".zip", or a directory that contains a regular file
 * named pack.mcmeta. Everything else is rejected.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

final class PackFileFilter implements FileFilter
{
    private static final String classId = "CL_00001088";

    @Override
    public boolean accept(File file)
    {
        boolean isZip = file.isFile() && file.getName().endsWith(".zip");
        final boolean isPackFolder = file.isDirectory() && new File(file, "pack.mcmeta").isFile();
        return isZip || isPackFolder;
    }
}
