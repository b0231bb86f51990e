// Stand-in for the game's block buffer of one chunk being generated: keeps a state for each of the
// 16 x 256 x 16 positions; a position nothing was set at (or set to null) reads as air.
package unnamed;

public class ChunkPrimer {
    private final BlockState[] states = new BlockState[16 * 256 * 16];

    private static int index(int x, int y, int z) {
        return (x << 12) | (z << 8) | y;
    }

    public BlockState getBlockState(int x, int y, int z) {
        BlockState state = this.states[index(x, y, z)];
        return state != null ? state : Blocks.AIR.getDefaultState();
    }

    public BlockState getBlock(int x, int y, int z) {
        return getBlockState(x, y, z);
    }

    public void setBlockState(int x, int y, int z, BlockState state) {
        this.states[index(x, y, z)] = state;
    }
}
