// Stand-in for the game's renderer of one kind of creature, as the dispatcher keeps it: a living renderer with its model,
// the first-commit CreatureModel (ribs and three heads); it names no texture of its own.
package unnamed;

public class WitherRenderer extends LivingRenderer {
	public WitherRenderer(EntityRenderDispatcher renderManager) {
		super(renderManager, new CreatureModel(0.0F), 0.5F);
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
