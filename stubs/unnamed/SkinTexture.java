// Stand-in name for the game's texture downloaded from a web address: it is the downloaded image texture, with the skin
// image handler as its image step.
package unnamed;

import java.io.File;

public class SkinTexture extends DownloadImageTexture {
    public SkinTexture(File cacheFile, String imageUrl, ResourceLocation fallbackTexture, SkinListener imageHandler) {
        super(cacheFile, imageUrl, fallbackTexture, imageHandler);
    }
}
