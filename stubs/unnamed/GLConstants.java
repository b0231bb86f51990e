// Stand-in for the game's OpenGL helper constants and calls; there is no GL context, so the calls do nothing.
package unnamed;

public class GLConstants {
	public static int textureBase = 33984;
	public static int lightmapTexUnit = 33985;
	public static int arrayBuffer = 34962;
	public static int texCoordArray = 32888;
	public static int lightmapArray = 32888;

	public static void setActiveTexture(int texture) {
	}

	public static void blendFuncSeparate(int srcFactor, int dstFactor, int srcAlphaFactor, int dstAlphaFactor) {
	}

	public static void setLightmapCoords(int target, float u, float v) {
	}

	public static void setLightmapTextureCoords(int target, float u, float v) {
		setLightmapCoords(target, u, v);
	}

	public static void bindBuffer(int target, int buffer) {
	}

	public static void enableClientState(int array) {
	}
}
