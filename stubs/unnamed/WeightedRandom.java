// Stand-in for the game's weighted random picker.
package unnamed;

import java.util.*;

public class WeightedRandom {
    public static Object pick(Random random, List items) {
        return getRandomItem(random, items);
    }

    /** Picks one entry with chance in proportion to its weight, or null when the weights add up to nothing. */
    // Any weighted entry (a loot entry too) is picked by the weight it keeps.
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

    // As a loot picker (the game's random book) it hands out entries of its item.
    private final Item item;

    public WeightedRandom(Item item) { this.item = item; }

    /** An entry of one of the picker's item, of weight one. */
    public WeightedLootEntry nextIndex(Random random) {
        return randomItem(random, 1, 1, 1);
    }

    /** An entry of the picker's item with the counts and the weight asked. */
    public WeightedLootEntry randomItem(Random random, int minCount, int maxCount, int weight) {
        return new WeightedLootEntry(item, 0, minCount, maxCount, weight);
    }
}
