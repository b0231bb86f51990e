// Stand-in for graphics switches read by the chunk renderer.
package unnamed;

public class GraphicsOptions {
	public static boolean mipmapEnabled;
	public static boolean bufferPreparation;

	public static boolean isMipmapEnabled() {
		return mipmapEnabled;
	}

	public static boolean needsBufferPreparation() {
		return bufferPreparation;
	}
}
