// Stand-in for a holder of some game constants.
package unnamed;

public class Items2 {
    public static final Object fluidBuckets = new Object();
    public static final Object allStats = new Object();
    public static final Object usedStats = new Object();
    public static final Object craftedStats = new Object();
    public static final Object craftStats = new Object();
    public static final Object breakStats = new Object();
    public static final Object ITEM_USED = new Object();
    public static Object createOutlineShape(PositionedEntry arg) { return null; }
    public static Object createCollisionShape(PositionedEntry arg) { return null; }
}
