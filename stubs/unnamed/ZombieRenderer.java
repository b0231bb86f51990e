// Stand-in for the game's renderer of one kind of creature, as the dispatcher keeps it: a living renderer with its model,
// the zombie's model (the first-commit ModelHumanoid, arms held forward), and the first-commit armour layer; it names no
// texture of its own.
package unnamed;

public class ZombieRenderer extends LivingRenderer implements OwnerRenderer {
	public ZombieRenderer(EntityRenderDispatcher renderManager) {
		super(renderManager, new ModelHumanoid(), 0.5F);
		// The zombie's armour layer is the first-commit one, owned by this renderer.
		this.addLayer(new CustomArmorLayer(this, this));
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
