package unnamed;

// Stand-in for a weighted loot entry.
public class LootEntry extends WeightedEntry {
}
