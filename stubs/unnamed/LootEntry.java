package unnamed;

import java.util.Random;

// Stand-in for a weighted loot entry: its weight, and the stack it gives (none unless an entry says).
public class LootEntry extends WeightedEntry {
    public LootEntry(int weight) {
        super(weight);
    }

    public ItemStack getItem(Random rand) {
        return null;
    }
}
