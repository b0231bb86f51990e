// Stand-in for the game's weighted random picker.
package unnamed;

import java.util.*;

public class WeightedRandom {
    public static Object pick(Random random, List items) {
        return getRandomItem(random, items);
    }

    /** Picks one entry with chance in proportion to its weight, or null when the weights add up to nothing. */
    // Changed for the structures' loot: any weighted entry (a loot entry too) is picked by the weight it keeps.
    public static WeightedEntry getRandomItem(Random random, List items) {
        int total = 0;
        for (Object o : items) {
            total += ((WeightedEntry) o).weight;
        }
        if (total <= 0) {
            return null;
        }
        int pick = random.nextInt(total);
        for (Object o : items) {
            pick -= ((WeightedEntry) o).weight;
            if (pick < 0) {
                return (WeightedEntry) o;
            }
        }
        return null;
    }

    /** Loot entries this picker chooses among (empty until some are added). */
    private final List entries = new ArrayList();

    public void add(WeightedLootEntry entry) { entries.add(entry); }

    /** One of the added entries at random, or null when none was added. */
    public WeightedLootEntry nextIndex(Random random) {
        return entries.isEmpty() ? null : (WeightedLootEntry) entries.get(random.nextInt(entries.size()));
    }

    /** One of the added entries at random (the count and weight arguments are not used), or null. */
    public WeightedLootEntry randomItem(Random random, int minCount, int maxCount, int weight) {
        return nextIndex(random);
    }
}
