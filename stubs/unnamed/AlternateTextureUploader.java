// Stand-in for the other way of uploading texture mipmaps; there is no GL context, so it uploads nothing.
package unnamed;

public class AlternateTextureUploader {
	public static void uploadMipmaps(int[][] data, int width, int height, int x, int y, boolean blur, boolean clamp) {
	}
}
