package unnamed;

// Stand-in for the game's renderer of one kind of creature: keeps the model and shadow size it is given.
public class RabbitRenderer extends LivingRenderer3 {
	public RabbitRenderer(EntityRenderDispatcher renderManager, Widget model, float shadowSize) {
		super(renderManager, model, shadowSize);
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
