// Stand-in for the layer that draws arrows stuck in a creature: keeps the renderer it belongs to; draws nothing (no GL context).
package unnamed;

public class ArrowLayer implements LayerRenderer {
	public final LivingRenderer3 renderer;

	public ArrowLayer(LivingRenderer3 renderer) {
		this.renderer = renderer;
	}

	public void renderLayer(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	public boolean isBlinking() {
		return false;
	}
}
