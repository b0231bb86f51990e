// Stand-in for the layer that draws the iron golem's held flower: keeps the renderer it belongs to; draws nothing (no GL context).
package unnamed;

public class HeldBowLayerRenderer implements LayerRenderer {
	public final IronGolemRenderer renderer;

	public HeldBowLayerRenderer(IronGolemRenderer renderer) {
		this.renderer = renderer;
	}

	public void renderLayer(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	public boolean isBlinking() {
		return false;
	}
}
