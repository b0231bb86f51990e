// Stand-in for a target moves are forwarded to: keeps its target z, its statistic's id and the statistic's value it
// is given. It does no moving of its own: applying and finishing do nothing, and it takes no push.
package unnamed;

public class MoveTarget {
    public int targetZ;
    /** The id of the statistic counted for this target. */
    public String id;
    /** The value of that statistic, as last read. */
    public int stat;

    public void applyMove(Minecraft game, int startZ, int d) {
    }

    public boolean canPush(Minecraft game, int y, int z) {
        return false;
    }

    public void finish(int y, int z) {
    }
}
