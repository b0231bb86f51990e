// Stand-in for the game's renderer of one kind of entity: keeps the dispatcher it is made with and its model, the
// first-commit BoatModel; draws nothing itself.
package unnamed;

public class BoatRenderer extends EntityRenderer {
	protected final Widget model = new BoatModel();

	public BoatRenderer(EntityRenderDispatcher renderManager) {
		super(renderManager);
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
