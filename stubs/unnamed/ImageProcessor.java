package unnamed;

// Stand-in for an image processing step; the same contract as a BufferedImageTransformer.
public interface ImageProcessor extends BufferedImageTransformer {
}
