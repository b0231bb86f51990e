// Stand-in for the game's large jungle-tree generator: keeps its base height, extra height range, and the wood and
// leaf metadata; it places nothing here.
package unnamed;

public class WorldGenJungleTree extends WorldGenerator {
    private final int baseHeight;
    private final int extraHeight;
    private final int woodMeta;
    private final int leavesMeta;

    public WorldGenJungleTree(boolean notify, int baseHeight, int extraHeight, int woodMeta, int leavesMeta) {
        super(notify);
        this.baseHeight = baseHeight;
        this.extraHeight = extraHeight;
        this.woodMeta = woodMeta;
        this.leavesMeta = leavesMeta;
    }
}
