// Stand-in for the game's renderer of one kind of creature, as the dispatcher keeps it: a living renderer with its model,
// the first-commit HumanoidModel (head, stick arms and two stacked body balls); it names no texture of its own.
package unnamed;

public class SnowGolemRenderer extends LivingRenderer {
	public SnowGolemRenderer(EntityRenderDispatcher renderManager) {
		super(renderManager, new HumanoidModel(), 0.5F);
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
