// Stand-in for the blend switch helpers: they switch blending in the GL state cache.
package unnamed;

public class RenderStates {
	public static void enableBlend() {
		GlStateManager.enableBlend();
	}

	public static void disableBlend() {
		GlStateManager.disableBlend();
	}
}
