// Stand-in for the model base under the name the spider model uses: draw and pose calls that take an entity of the base entity type.
package unnamed;

public class ModelBase extends Widget {
	public void drawBackground(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	public void drawForeground(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
	}

	/** The renderer's draw call (on the game's entity type) goes to the one above. */
	@Override
	public void drawBackground(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		drawBackground((Entity) entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}
}
