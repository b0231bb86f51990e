// Stand-in for the game's renderer of one kind of creature, as the dispatcher keeps it: a living renderer with its model,
// the first-commit ModelSpinner (a cube body and nine tentacles); it names no texture of its own.
package unnamed;

public class GhastRenderer extends LivingRenderer {
	public GhastRenderer(EntityRenderDispatcher renderManager) {
		super(renderManager, new ModelSpinner(), 0.5F);
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
