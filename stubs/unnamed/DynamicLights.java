// Stand-in for the dynamic light hook: it adds no light, so the combined light stays as given.
package unnamed;

public class DynamicLights {
	public static int getCombinedLight(BlockPos pos, int combinedLight) {
		return combinedLight;
	}
}
