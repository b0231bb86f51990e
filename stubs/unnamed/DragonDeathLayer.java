// Stand-in for the layer that draws the dragon's death rays; draws nothing (no GL context).
package unnamed;

public class DragonDeathLayer implements LayerRenderer {

	public void renderLayer(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	public boolean isBlinking() {
		return false;
	}
}
