// Stand-in for the game's renderer of one kind of creature, as the dispatcher keeps it: a living renderer with its model,
// the zombie's model (the first-commit ModelHumanoid, arms held forward); it names no texture of its own.
package unnamed;

public class ZombieRenderer extends LivingRenderer {
	public ZombieRenderer(EntityRenderDispatcher renderManager) {
		super(renderManager, new ModelZombie(), 0.5F);
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
