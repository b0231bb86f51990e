// Stand-in for a downloaded skin texture: an HTTP texture with a fallback texture location.
package unnamed;

import java.io.File;

public class DownloadImageTexture extends HttpTexture {
	public final ResourceLocation fallbackTexture;

	public DownloadImageTexture(File cacheFile, String url, ResourceLocation fallbackTexture, BufferedImageTransformer imageTransformer) {
		super(cacheFile, url, imageTransformer);
		this.fallbackTexture = fallbackTexture;
	}
}
