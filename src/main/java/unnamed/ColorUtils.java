/*
 * Converts colours between packed ints, AWT Color objects, hex strings and float arrays. Several
 * methods also set the current OpenGL colour through glColor4f and return the matching Color.
 */
package unnamed;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class ColorUtils {

	/**
	 * Components are added rather than masked, so each must be 0 to 255 or it spills into the next
	 * byte; argb(255, 0, 0, 255) gives 0xFFFF0000.
	 */
	public int argb(int red, int green, int blue, int alpha) {

		return (alpha << 24) + (red << 16) + (green << 8) + blue;
	}
	
	public Color rainbow(long offset, float fade) {
		
		// The hue completes a cycle every 5 seconds of nanoTime, shifted by offset nanoseconds.
		float hue = (System.nanoTime() + offset) / 5E09F % 1.0F;
		// The hex round trip keeps the same RGB bits, and new Color(int) makes the result opaque.
		long n2 = Long.parseLong(Integer.toHexString(Integer.valueOf(Color.HSBtoRGB(hue, 1.0f, 1.0f))), 16);
		Color colour = new Color((int) n2);
		
		// fade scales brightness and must keep each channel within 0 to 1, or the Color
		// constructor throws.
		return new Color(colour.getRed() / 255.0F * fade, colour.getGreen() / 255.0F * fade, colour.getBlue() / 255.0F * fade, colour.getAlpha() / 255.0F);
	}
	
	public static Color setGlColorFromRgb(int color, float alpha) {
		
		float r = ((color >> 16) & 0xFF) / 255.0F;
		float g = ((color >> 8) & 0xFF) / 255.0F;
		float b = (color & 0xFF) / 255.0F;

		GL11.glColor4f(r, g, b, alpha);
		
		return new Color(r, g, b, alpha);
	}
	
	
	
	public void setGlColor(Color colour) { GL11.glColor4f(colour.getRed() / 255.0F, colour.getGreen() / 255.0F, colour.getBlue() / 255.0F, colour.getAlpha() / 255.0F); }

	public Color setGlColorFromArgb(int argb) {
		
		float a = ((argb >> 24) & 0xFF) / 256.0F;
		float r = ((argb >> 16) & 0xFF) / 255.0F;
		float g = ((argb >> 8) & 0xFF) / 255.0F;
		float b = (argb & 0xFF) / 255.0F;

		GL11.glColor4f(r, g, b, a);
		
		return new Color(r, g, b, a);
	}

	public Color setGlColorRgb(float alpha, int red, int green, int blue) {
		
		// About 1/255, which maps 0..255 channels to 0..1.
		float n = 0.003921569f;
		float red2 = n * red;
		float green2 = n * green;
		float blue2 = n * blue;
		GL11.glColor4f(red2, green2, blue2, alpha);
		
		return new Color(red2, green2, blue2, alpha);
	}
	
	public static int withAlpha(int color, double alpha) {
		
		Color c = new Color(color);
		float r = 0.003921569F * c.getRed();
		float g = 0.003921569F * c.getGreen();
		float b = 0.003921569F * c.getBlue();
		
		// alpha must lie between 0 and 1; the returned int carries it in the top byte.
		return new Color(r, g, b, (float) alpha).getRGB();
	}


	public static float[] toFloatArray(int color) {
		
		// Returned in RGBA order, each value in 0 to 1.
		return new float[] { ((color >> 16) & 0xFF) / 255.0F, ((color >> 8) & 0xFF) / 255.0F, (color & 0xFF) / 255.0F, ((color >> 24) & 0xFF) / 255.0F };
	}
	
	public static int parseHexColor(String hexString) {
		
		// Malformed input returns -1.
		try { return Integer.parseInt(hexString, 16); } catch (NumberFormatException e) {}
		return -1;
	}
	
	/**
	 * new Color(int) forces full alpha, so the hex has eight digits, and dropping the first two
	 * leaves RRGGBB.
	 */
	public static String toHex(int value) { return toHexString(new Color(value)); }
	
	public static String toHexString(Color colour) { return Integer.toHexString(colour.getRGB()).substring(2); }
}
