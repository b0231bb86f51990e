// Stand-in for the texture settings: the GL minification filter used with mipmaps.
package unnamed;

public class TextureConfig {
	public static int mipmapFilter = 9986;

	public static int getMipmapFilter() {
		return mipmapFilter;
	}
}
