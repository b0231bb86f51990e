// Stand-in for an image processing step; the same contract as a BufferedImageTransformer.
package unnamed;

public interface ImageProcessor extends BufferedImageTransformer {
}
