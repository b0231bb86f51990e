// Stand-in for a step that changes a downloaded image, and a hook called when the download is over.
package unnamed;

import java.awt.image.BufferedImage;

public interface BufferedImageTransformer {
	BufferedImage transform(BufferedImage image);

	void reset();
}
