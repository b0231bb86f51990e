// Stand-in for the game's renderer of an entity shown as an item: keeps the item renderer it is given.
package unnamed;

public class EntityItemRenderer extends EntityRenderer {
	public ItemRenderer itemRenderer;

	public EntityItemRenderer(EntityRenderDispatcher renderManager, ItemRenderer itemRenderer) {
		super(renderManager);
		this.itemRenderer = itemRenderer;
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
