// Stand-in for a texture downloaded over HTTP: its URL, cache file, the image once loaded and the step that transforms it.
package unnamed;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HttpTexture extends TextureObject {
	public static final Logger logger = LogManager.getLogger();

	public final File cacheFile;
	public final String url;
	public final BufferedImageTransformer imageTransformer;
	public BufferedImage image;
	public boolean loaded;

	public HttpTexture(File cacheFile, String url, BufferedImageTransformer imageTransformer) {
		this.cacheFile = cacheFile;
		this.url = url;
		this.imageTransformer = imageTransformer;
	}

	public void setImage(BufferedImage image) {
		this.image = image;
		if (this.imageTransformer != null) {
			this.imageTransformer.reset();
		}
	}

	public boolean isCacheAvailable() {
		return this.cacheFile != null && this.cacheFile.isFile();
	}

	public void loadFromCache() {
		try {
			BufferedImage cached = ImageIO.read(this.cacheFile);
			if (this.imageTransformer != null) {
				cached = this.imageTransformer.transform(cached);
			}
			this.setImage(cached);
			this.loaded = cached != null;
		} catch (IOException e) {
			logger.error("Couldn't load texture from cache " + this.cacheFile, e);
		}
	}
}
