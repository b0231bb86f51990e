// Stand-in for the game's big-tree generator under a second name: the same generator as BigTreeFeature; the second
// flag is kept.
package unnamed;

public class WorldGenBigTree extends BigTreeFeature {
    private final boolean secondFlag;

    public WorldGenBigTree(boolean notify, boolean secondFlag) {
        super(notify);
        this.secondFlag = secondFlag;
    }
}
