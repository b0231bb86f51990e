// Stand-in for the game's item information lookup: the name holder of an item is a one-item stack of it.
package unnamed;

public final class ItemInfo {
    private ItemInfo() {
    }

    public static ItemStack getName(Item item) {
        return new ItemStack(item);
    }
}
