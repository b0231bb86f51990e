// Stand-in for the game's plain tree generator: keeps its minimum height, the wood and leaf metadata and whether it
// grows vines; it places nothing here.
package unnamed;

public class WorldGenTrees extends WorldGenerator {
    private final int minHeight;
    private final int woodMeta;
    private final int leavesMeta;
    private final boolean vines;

    public WorldGenTrees(boolean notify) {
        this(notify, 0, 0, 0, false);
    }

    public WorldGenTrees(boolean notify, int minHeight, int woodMeta, int leavesMeta, boolean vines) {
        super(notify);
        this.minHeight = minHeight;
        this.woodMeta = woodMeta;
        this.leavesMeta = leavesMeta;
        this.vines = vines;
    }
}
