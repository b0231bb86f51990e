// Stand-in for render switches read by the texture and block renderers.
package unnamed;

public class RenderConfig {
	public static boolean grayscale;
	public static boolean alternateUpload;

	public static boolean useAlternateUpload() {
		return alternateUpload;
	}
}
