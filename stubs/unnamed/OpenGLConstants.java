// Stand-in for the GL helper under another name; the lightmap unit and call are the same as GLConstants'.
package unnamed;

public class OpenGLConstants extends GLConstants {
	public static int lightmapX = lightmapTexUnit;

	public static void setLightmap(int target, float u, float v) {
		setLightmapCoords(target, u, v);
	}
}
