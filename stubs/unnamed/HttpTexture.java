// Stand-in for a texture downloaded over HTTP: its URL, cache file, the image once loaded and the step that transforms it;
// loading it starts its download thread.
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

	private static final java.util.concurrent.atomic.AtomicInteger downloads = new java.util.concurrent.atomic.AtomicInteger();
	private Thread downloader;

	/** The first load starts the thread that fills the texture from its cache file or its URL. */
	@Override
	public void loadTexture() {
		if (this.downloader == null) {
			this.downloader = new TextureDownloader(this, "Texture Downloader #" + downloads.incrementAndGet());
			this.downloader.setDaemon(true);
			this.downloader.start();
		}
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
