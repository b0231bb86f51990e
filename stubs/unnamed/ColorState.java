// Stand-in for an RGBA color held by the GL state cache; also a line-drawing helper (no GL context, so it draws nothing).
package unnamed;

public class ColorState {
	public float red = 1.0F;
	public float green = 1.0F;
	public float blue = 1.0F;
	public float alpha = 1.0F;

	public ColorState() {
	}

	public static void drawLine(double x, double y, double z, int color, float lineWidth, float alpha) {
	}
}
