// Stand-in for the game's renderer of one kind of creature, as the dispatcher keeps it: a living renderer with its model,
// the first-commit QuadrupedModel (head, its outer layer, body and four short legs); it names no texture of its own.
package unnamed;

public class CreeperRenderer extends LivingRenderer {
	public CreeperRenderer(EntityRenderDispatcher renderManager) {
		super(renderManager, new QuadrupedModel(), 0.5F);
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
