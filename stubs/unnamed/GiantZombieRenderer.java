// Stand-in for the game's renderer of the giant zombie, as the dispatcher keeps it (an entity renderer): keeps the model, shadow size and scale it is given.
package unnamed;

public class GiantZombieRenderer extends EntityRenderer {
	protected final Widget model;
	public float scale;

	public GiantZombieRenderer(EntityRenderDispatcher renderManager, Widget model, float shadowSize, float scale) {
		super(renderManager);
		this.model = model;
		this.shadowSize = shadowSize;
		this.scale = scale;
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
