package unnamed;

// Stand-in name for the lightning renderer; it is the first-commit LightningRenderer.
public class LightningBoltRenderer extends LightningRenderer {
	public LightningBoltRenderer(EntityRenderDispatcher renderManager) {
		super(renderManager);
	}
}
