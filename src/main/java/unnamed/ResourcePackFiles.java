/*
 * Returns a FilePack's file by reading its field directly until that fails with
 * IllegalAccessError, then switches for good to reflective reads.
 */
package unnamed;

import java.io.File;

public class ResourcePackFiles {
    private static ReflectedClass logger = new ReflectedClass(FilePack.class);
    private static ReflectedField reflectedFile = new ReflectedField(logger, "resourcePackFile");
    private static boolean reflectionEnabled = true;

    public static File getResourcePackFile(ResourcePack resourcePack){
        if (reflectionEnabled){
            try{
                return ((FilePack) resourcePack).file;
            }catch(IllegalAccessError e){
                // Later calls skip the direct read and go straight to reflection.
                reflectionEnabled = false;
                if (!reflectedFile.exists()) throw e;
            }
        }
        return (File)Reflector.get(resourcePack, reflectedFile);
    }

}
