package unnamed;

// Stand-in for something that owns statistics.
public class StatsOwner {
}
