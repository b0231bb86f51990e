// Stand-in for the game's renderer of one kind of entity: keeps the dispatcher it is made with; draws nothing itself.
package unnamed;

public class FallingBlockRenderer extends EntityRenderer {
	public FallingBlockRenderer(EntityRenderDispatcher renderManager) {
		super(renderManager);
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
