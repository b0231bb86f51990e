// Stand-in for the helper picking one entry of a loot list: an entry with chance in proportion to its weight (its one
// caller, the guardian, draws from the fishing hook's weighted fish loot), or null for an empty list.
package unnamed;

import java.util.List;
import java.util.Random;

public class LootTables {
    public static Object getRandom(Random random, List entries) {
        return WeightedRandom.getRandomItem(random, entries);
    }
}
