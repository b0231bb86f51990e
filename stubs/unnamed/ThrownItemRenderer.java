// Stand-in for the game's renderer of a thrown item: keeps the item and item renderer it is given.
package unnamed;

public class ThrownItemRenderer extends EntityRenderer {
	public Item item;
	public ItemRenderer itemRenderer;

	public ThrownItemRenderer(EntityRenderDispatcher renderManager, Item item, ItemRenderer itemRenderer) {
		super(renderManager);
		this.item = item;
		this.itemRenderer = itemRenderer;
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
