// Stand-in for one of the game's decoration features: keeps the block and size it is given; like
// the WorldGenerator base it places nothing.
package unnamed;

public class SurfacePatchFeature extends WorldGenerator {
    private final Block2 block;
    private final int size;

    public SurfacePatchFeature(Block2 block, int size) {
        this.block = block;
        this.size = size;
    }
}
