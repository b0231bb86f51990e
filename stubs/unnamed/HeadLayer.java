// Stand-in for the layer that draws what a creature wears on its head: keeps the renderer it belongs to, or the head part of the model; draws nothing (no GL context).
package unnamed;

public class HeadLayer implements LayerRenderer {
	public final LivingRenderer3 renderer;

	public HeadLayer(LivingRenderer3 renderer) {
		this.renderer = renderer;
	}

	/** The head part of the model it is drawn on (made from the part, it has no renderer). */
	public ModelRenderer headPart;

	public HeadLayer(ModelRenderer headPart) {
		this.renderer = null;
		this.headPart = headPart;
	}

	public void renderLayer(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	public boolean isBlinking() {
		return false;
	}
}
