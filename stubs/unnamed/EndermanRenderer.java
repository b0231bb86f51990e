// Stand-in for the game's renderer of one kind of creature, as the dispatcher keeps it: a living renderer with its model,
// the first-commit ModelSpiderRider (a biped with long thin limbs); it names no texture of its own.
package unnamed;

public class EndermanRenderer extends LivingRenderer {
	public EndermanRenderer(EntityRenderDispatcher renderManager) {
		super(renderManager, new ModelSpiderRider(0.0F), 0.5F);
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
