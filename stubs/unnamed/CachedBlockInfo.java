// Stand-in for a cache entry about one block: keeps the world and the position it is made for.
package unnamed;

public class CachedBlockInfo {
    private final World world;
    private final BlockPos pos;

    public CachedBlockInfo(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }
}
