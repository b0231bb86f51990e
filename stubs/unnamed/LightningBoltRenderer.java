// Stand-in name for the lightning renderer; it is the first-commit LightningRenderer.
package unnamed;

public class LightningBoltRenderer extends LightningRenderer {
	public LightningBoltRenderer(EntityRenderDispatcher renderManager) {
		super(renderManager);
	}
}
