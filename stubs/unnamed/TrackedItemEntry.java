// Stand-in for one entry of a tracked scoreboard item: keeps the entry name, the item it belongs to and a value.
package unnamed;

public class TrackedItemEntry {
    private final String name;
    private final ItemStack item;

    public TrackedItemEntry(String name, ItemStack item) {
        this.name = name;
        this.item = item;
    }

    public String getName() {
        return name;
    }

    public ItemStack getItem() {
        return item;
    }

}
