package unnamed;

// Stand-in for the registry of item use statistics under another name: both arrays are StatList's item use statistics.
public class Stats {
    public static final StatBase[] itemUseStats = StatList.objectUseStats;
    public static final StatBase[] itemUsed = StatList.objectUseStats;
}
