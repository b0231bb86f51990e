// Stand-in for a holder of some game tables: the per-item statistic arrays and the list of all statistics, plus
// two shape makers that have nothing to compute here.
package unnamed;

import java.util.*;

public class Items2 {
    public static final List allStats = new ArrayList();
    // The item use statistics are StatList's.
    public static final Statistic[] ITEM_USED = StatList.objectUseStats;
    public static final Statistic[] usedStats = ITEM_USED;
    public static final Statistic[] craftedStats = new Statistic[32000];
    public static final Statistic[] craftStats = craftedStats;
    public static final Statistic[] breakStats = new Statistic[32000];
    // An item filled at water counts its use under StatList's item use statistic too.
    public static final Statistic[] fluidBuckets = ITEM_USED;

    public static Shape createOutlineShape(PositionedEntry entry) {
        return null;
    }

    public static Shape createCollisionShape(PositionedEntry entry) {
        return null;
    }
}
