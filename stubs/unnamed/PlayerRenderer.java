// Stand-in for the game's player renderer as the dispatcher keeps it: the first-commit armoured player renderer, with or without slim arms.
package unnamed;

public class PlayerRenderer extends ArmoredPlayerRenderer {
	public PlayerRenderer(EntityRenderDispatcher renderManager) {
		this(renderManager, false);
	}

	public PlayerRenderer(EntityRenderDispatcher renderManager, boolean slim) {
		super(renderManager, slim);
	}
}
