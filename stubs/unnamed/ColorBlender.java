// Stand-in for the mipmap colour blend: the plain per-channel average of four ARGB colours.
package unnamed;

public class ColorBlender {
	public static int blend(int c0, int c1, int c2, int c3) {
		int result = 0;
		for (int shift = 0; shift < 32; shift += 8) {
			int sum = (c0 >>> shift & 255) + (c1 >>> shift & 255) + (c2 >>> shift & 255) + (c3 >>> shift & 255);
			result |= (sum / 4 & 255) << shift;
		}
		return result;
	}
}
