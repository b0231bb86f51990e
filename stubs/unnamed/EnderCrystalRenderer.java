// Stand-in for the game's renderer of one kind of entity (an entity renderer): keeps the dispatcher it is made with; draws nothing itself.
package unnamed;

public class EnderCrystalRenderer extends EntityRenderer {
	public EnderCrystalRenderer(EntityRenderDispatcher renderManager) {
		super(renderManager);
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
