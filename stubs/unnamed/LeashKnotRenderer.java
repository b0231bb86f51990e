// Stand-in for the game's renderer of one kind of entity: keeps the dispatcher it is made with and its model, the
// first-commit BoxedModelPart (one 6x8x6 box on a 32x32 texture, turned by the yaw and pitch); draws nothing itself.
package unnamed;

public class LeashKnotRenderer extends EntityRenderer {
	protected final Widget model = new BoxedModelPart();

	public LeashKnotRenderer(EntityRenderDispatcher renderManager) {
		super(renderManager);
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
