// Stand-in for the game's item renderer; the entity renderers keep a reference to it, and drawing does nothing.
package unnamed;

public class ItemRenderer {
	/** Draws an item model at a position; there is no GL context, so nothing is drawn. */
	public void renderItemModel(ItemModel model, double x, double y, double z, float yaw, float partialTicks) {
	}
}
