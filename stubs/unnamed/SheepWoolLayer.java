// Stand-in for the layer that draws a sheep's wool: keeps the renderer it belongs to; draws nothing (no GL context).
package unnamed;

public class SheepWoolLayer implements LayerRenderer {
	public final SheepRenderer renderer;

	public SheepWoolLayer(SheepRenderer renderer) {
		this.renderer = renderer;
	}

	public void renderLayer(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	public boolean isBlinking() {
		return false;
	}
}
