package unnamed;

// Stand-in for the game's renderer of one kind of creature: keeps the dispatcher it is made with; draws nothing itself.
public class EndermanRenderer extends LivingRenderer3 {
	public EndermanRenderer(EntityRenderDispatcher renderManager) {
		super(renderManager, null, 0.5F);
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
