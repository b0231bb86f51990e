// Stand-in for the game's renderer of one kind of creature, as the dispatcher keeps it: a living renderer with its model,
// the first-commit ModelWings (eight stacked slices); it names no texture of its own.
package unnamed;

public class MagmaCubeRenderer extends LivingRenderer {
	public MagmaCubeRenderer(EntityRenderDispatcher renderManager) {
		super(renderManager, new ModelWings(), 0.5F);
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
