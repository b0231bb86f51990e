// Stand-in for the helper picking one entry of a loot list: any entry with equal chance, or null for an empty list.
package unnamed;

import java.util.List;
import java.util.Random;

public class LootTables {
    public static Object getRandom(Random random, List entries) {
        return entries.isEmpty() ? null : entries.get(random.nextInt(entries.size()));
    }
}
