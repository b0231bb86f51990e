package unnamed;

// Stand-in for an entry with a weight for random choice; it also keeps a value and a name that entries are ordered by.
public class WeightedEntry {
    public int weight;
    public Comparable value;
    public String name;

    public WeightedEntry(int weight) {
        this.weight = weight;
    }
}
