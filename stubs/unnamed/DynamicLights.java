// Stand-in for the dynamic light hook: the first-commit EffectRegistry adds the light of the entities it tracks.
package unnamed;

public class DynamicLights {
	public static int getCombinedLight(BlockPos pos, int combinedLight) {
		return EffectRegistry.applyLightAt(pos, combinedLight);
	}
}
