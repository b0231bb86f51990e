// Stand-in for a move target whose pushes are counted in a statistic: keeps the statistic it is given.
package unnamed;

public class TrackedObject extends MoveTarget {
    private StatBase statistic;

    public StatBase getStat() {
        return statistic;
    }
}
