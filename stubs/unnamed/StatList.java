package unnamed;

// Stand-in for the registry of statistics.
public class StatList {
}
