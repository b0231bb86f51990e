// Stand-in for the game's renderer of one kind of creature, as the dispatcher keeps it (an entity renderer): keeps the model and shadow size it is given.
package unnamed;

public class MooshroomRenderer extends EntityRenderer {
	protected final Widget model;

	public MooshroomRenderer(EntityRenderDispatcher renderManager, Widget model, float shadowSize) {
		super(renderManager);
		this.model = model;
		this.shadowSize = shadowSize;
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
