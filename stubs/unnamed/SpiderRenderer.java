// Stand-in for the game's spider renderer as the dispatcher keeps it: a living renderer with the first-commit spider
// model and its eyes layer; it names no texture of its own.
package unnamed;

public class SpiderRenderer extends LivingRenderer {
	public SpiderRenderer(EntityRenderDispatcher renderManager) {
		super(renderManager, new SpiderModel(), 0.5F);
		this.addLayer(new SpiderEyesLayerRenderer(this));
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
