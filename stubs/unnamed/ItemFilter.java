// Stand-in for a slot filter: keeps an active flag, and a shared set of items it lets in.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ItemFilter {
    private static final Set<Item> ALLOWED = new HashSet<Item>();
    private boolean active = true;

    public static boolean isAllowed(Item item) {
        return ALLOWED.contains(item);
    }

    public boolean isActive() {
        return active;
    }
}
