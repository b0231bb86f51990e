// Stand-in name for the banner block entity used to draw banner items; it is the first-commit BannerPatterns, and keeps the item it is set from.
package unnamed;

public class BannerTile extends BannerPatterns {
	public ItemStack item;

	public void setItemValues(ItemStack item) {
		this.item = item;
	}
}
