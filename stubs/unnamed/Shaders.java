// Stand-in for the optional shader pipeline hooks; there are no shaders here, so calls only keep the last value.
package unnamed;

public class Shaders {
	public static float[] entityColor = new float[4];

	public static void setEnableColor(float red, float green, float blue, float alpha) {
		entityColor[0] = red;
		entityColor[1] = green;
		entityColor[2] = blue;
		entityColor[3] = alpha;
	}
}
