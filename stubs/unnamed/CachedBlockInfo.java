// Stand-in for a cache entry about one block: keeps the world and the position it is made for. It is what a block
// pattern's cache hands out, so it is of the kind PatternColor its match reads the entries as.
package unnamed;

public class CachedBlockInfo extends PatternColor {
    private final World world;
    private final BlockPos pos;

    public CachedBlockInfo(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }
}
