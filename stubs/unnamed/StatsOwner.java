package unnamed;

// Stand-in for something that owns statistics, as held by stat callbacks; callers use nothing of it.
public class StatsOwner {
}
