// Stand-in for the game's texture downloaded from a web address: keeps the cache file, the address, the fallback texture and the image handler; nothing is downloaded here.
package unnamed;

import java.io.File;

public class SkinTexture extends TextureObject {
    public final File cacheFile;
    public final String imageUrl;
    public final ResourceLocation fallbackTexture;
    public final SkinListener imageHandler;

    public SkinTexture(File cacheFile, String imageUrl, ResourceLocation fallbackTexture, SkinListener imageHandler) {
        this.cacheFile = cacheFile;
        this.imageUrl = imageUrl;
        this.fallbackTexture = fallbackTexture;
        this.imageHandler = imageHandler;
    }
}
