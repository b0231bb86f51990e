// Stand-in for the game's player renderer as the dispatcher keeps it: an entity renderer that knows whether it draws slim arms; it has no texture of its own.
package unnamed;

public class PlayerRenderer extends EntityRenderer {
	public boolean slim;

	public PlayerRenderer(EntityRenderDispatcher renderManager) {
		this(renderManager, false);
	}

	public PlayerRenderer(EntityRenderDispatcher renderManager, boolean slim) {
		super(renderManager);
		this.slim = slim;
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
