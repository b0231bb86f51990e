package unnamed;

// Stand-in for a statistic.
public class StatBase {
}
