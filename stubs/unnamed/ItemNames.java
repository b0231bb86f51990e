// Stand-in for the game's lookup of an item's name entry: names registered per item; an item with none is named by
// its unlocalized name.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ItemNames {
    /** A name entry. */
    public static class Entry {
        private final String name;

        public Entry(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private static final Map<Item, Entry> entries = new HashMap<Item, Entry>();

    private ItemNames() {
    }

    public static Entry lookup(Item item) {
        Entry entry = entries.get(item);
        return entry != null ? entry : new Entry(item.getUnlocalizedName());
    }
}
