// Stand-in for the game's chunk coordinate pair: keeps the chunk x and z.
package unnamed;

public class ChunkCoordIntPair {
    public final int chunkX;
    public final int chunkZ;
    public final int x;
    public final int z;

    public ChunkCoordIntPair(int x, int z) {
        this.chunkX = x;
        this.chunkZ = z;
        this.x = x;
        this.z = z;
    }

    /** The block position at the middle of the chunk (block 8, 8 inside it) at the given height. */
    public BlockPos toBlockPos(int y) {
        return new BlockPos((chunkX << 4) + 8, y, (chunkZ << 4) + 8);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChunkCoordIntPair && ((ChunkCoordIntPair) o).chunkX == chunkX && ((ChunkCoordIntPair) o).chunkZ == chunkZ;
    }

    @Override
    public int hashCode() {
        return 31 * chunkX + chunkZ;
    }

    @Override
    public String toString() {
        return "[" + chunkX + ", " + chunkZ + "]";
    }
}
