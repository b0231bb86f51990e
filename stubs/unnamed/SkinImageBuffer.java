// Stand-in for the skin image processing step: it leaves the image as it is.
package unnamed;

import java.awt.image.BufferedImage;

public class SkinImageBuffer implements ImageProcessor {
	public BufferedImage transform(BufferedImage image) {
		return image;
	}

	public void reset() {
	}
}
