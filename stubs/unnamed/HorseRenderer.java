package unnamed;

// Stand-in for the game's renderer of one kind of creature: keeps the model and shadow size it is given.
public class HorseRenderer extends LivingRenderer3 {
	public HorseRenderer(EntityRenderDispatcher renderManager, Widget model, float shadowSize) {
		super(renderManager, model, shadowSize);
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
