// Stand-in for a crash report section about one block: keeps the world and the position it is given.
package unnamed;

public class BlockCrashInfo {
    public World world;
    public BlockPos pos;

    public BlockCrashInfo(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }
}
