package unnamed;

// Stand-in for render switches read by the texture and block renderers.
public class RenderConfig {
	public static boolean grayscale;
	public static boolean alternateUpload;

	public static boolean useAlternateUpload() {
		return alternateUpload;
	}
}
