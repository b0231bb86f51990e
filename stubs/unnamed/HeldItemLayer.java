// Stand-in for the layer that draws the item a creature holds: keeps the renderer it belongs to; draws nothing (no GL context).
package unnamed;

public class HeldItemLayer implements LayerRenderer {
	public final LivingRenderer3 renderer;

	public HeldItemLayer(LivingRenderer3 renderer) {
		this.renderer = renderer;
	}

	public void renderLayer(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	public boolean isBlinking() {
		return false;
	}
}
