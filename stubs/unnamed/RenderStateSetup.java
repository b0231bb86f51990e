// Stand-in for the lighting setup calls used around special entity drawing; there is no GL context, so they do nothing.
package unnamed;

public class RenderStateSetup {
	public static void apply() {
	}

	public static void applyLighting() {
	}

	public static void setupLighting() {
	}
}
