// Stand-in for the four-legged model base that the sheep-head model builds on: keeps its leg height and scale, and the parts subclasses set.
package unnamed;

public class BaseModel extends Widget {
	public ModelRenderer seat;
	public ModelRenderer bottom;
	public int legHeight;
	public float scale;

	public BaseModel(int legHeight, float scale) {
		this.legHeight = legHeight;
		this.scale = scale;
	}

	public void updateAngles(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks) {
	}

	public void renderModel(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity) {
	}

	/** The renderer's animation and pose calls go to the two above. */
	@Override
	public void drawOverlay(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks) {
		updateAngles(entity, limbSwing, limbSwingAmount, partialTicks);
	}

	@Override
	public void drawForeground(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity2 entity) {
		renderModel(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, (Entity) entity);
	}
}
