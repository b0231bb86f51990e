// Stand-in for the game's renderer of one kind of creature, as the dispatcher keeps it: a living renderer with its model,
// the first-commit ChainModel (a row of swaying segments, like the silverfish's; its part tables are empty in the first
// commit); it names no texture of its own.
package unnamed;

public class EndermiteRenderer extends LivingRenderer {
	public EndermiteRenderer(EntityRenderDispatcher renderManager) {
		super(renderManager, new ChainModel(), 0.5F);
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
