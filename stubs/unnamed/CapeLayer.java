// Stand-in for the layer that draws a player's cape: keeps the renderer it belongs to; draws nothing (no GL context).
package unnamed;

public class CapeLayer implements LayerRenderer {
	public final ArmoredPlayerRenderer renderer;

	public CapeLayer(ArmoredPlayerRenderer renderer) {
		this.renderer = renderer;
	}

	public void renderLayer(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	public boolean isBlinking() {
		return false;
	}
}
