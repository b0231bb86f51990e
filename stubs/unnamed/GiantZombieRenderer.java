package unnamed;

// Stand-in for the game's renderer of the giant zombie: keeps the model, shadow size and scale it is given.
public class GiantZombieRenderer extends LivingRenderer3 {
	public float scale;

	public GiantZombieRenderer(EntityRenderDispatcher renderManager, Widget model, float shadowSize, float scale) {
		super(renderManager, model, shadowSize);
		this.scale = scale;
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
