package unnamed;

// Stand-in for an entry with a weight for random choice.
public class WeightedEntry {
}
