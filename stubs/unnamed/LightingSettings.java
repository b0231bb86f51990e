// Stand-in for the smooth-lighting switch; off unless switched on.
package unnamed;

public class LightingSettings {
	public static boolean ambientOcclusion;

	public static boolean isAmbientOcclusionEnabled() {
		return ambientOcclusion;
	}
}
