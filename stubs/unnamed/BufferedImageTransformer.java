package unnamed;

// Stand-in for a step that changes a downloaded image, and a hook called when the download is over.
import java.awt.image.BufferedImage;

public interface BufferedImageTransformer {
	BufferedImage transform(BufferedImage image);

	void reset();
}
