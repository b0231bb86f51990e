// Stand-in for the colour helper: the plain per-channel average of two RGB colours.
package unnamed;

public class ColorUtil {
	public static int blend(int color1, int color2) {
		int r = ((color1 >> 16 & 255) + (color2 >> 16 & 255)) / 2;
		int g = ((color1 >> 8 & 255) + (color2 >> 8 & 255)) / 2;
		int b = ((color1 & 255) + (color2 & 255)) / 2;
		return r << 16 | g << 8 | b;
	}
}
