// Stand-in for the lightmap helper: the lightmap texture unit and a call that sets its coordinates (no GL context, so it only keeps them).
package unnamed;

public class LightmapUtil {
	public static int lightmapTexUnit = 33985;
	public static float lastU;
	public static float lastV;

	public static void setLightmapCoords(int target, float u, float v) {
		lastU = u;
		lastV = v;
	}
}
