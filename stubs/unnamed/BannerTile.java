// Stand-in name for the banner block entity used to draw banner items; it is the first-commit BannerPatterns, and keeps the item it is set from.
package unnamed;

public class BannerTile extends BannerPatterns {
	public ItemStack item;

	// Setting the banner from an item is the first-commit readFromStack (its base colour
	// and pattern layers come from the item), under the name the item renderer calls.
	public void setItemValues(ItemStack item) {
		this.item = item;
		readFromStack(item);
	}
}
