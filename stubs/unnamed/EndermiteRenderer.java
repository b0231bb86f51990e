// Stand-in for the game's renderer of one kind of creature, as the dispatcher keeps it (an entity renderer); it has no model or texture of its own and draws nothing itself.
package unnamed;

public class EndermiteRenderer extends EntityRenderer {
	public EndermiteRenderer(EntityRenderDispatcher renderManager) {
		super(renderManager);
		this.shadowSize = 0.5F;
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
