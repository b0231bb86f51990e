package unnamed;

// Stand-in for the game's player renderer: keeps the dispatcher and whether it draws slim arms.
public class PlayerRenderer extends EntityRenderer {
	public final EntityRenderDispatcher renderManager;
	public boolean slim;

	public PlayerRenderer(EntityRenderDispatcher renderManager) {
		this(renderManager, false);
	}

	public PlayerRenderer(EntityRenderDispatcher renderManager, boolean slim) {
		this.renderManager = renderManager;
		this.slim = slim;
	}
}
