package unnamed;

// Stand-in for the registry of statistics (another name).
public class Stats {
}
