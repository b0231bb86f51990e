// Stand-in for a chunk position: the same chunk x and z pair as ChunkCoordIntPair.
package unnamed;

public class ChunkPos extends ChunkCoordIntPair {
    public ChunkPos(int x, int z) {
        super(x, z);
    }

    /** The block position at the given offsets inside this chunk (x and z 0 to 15) and height y. */
    public BlockPos getPosition(int x, int y, int z) {
        return new BlockPos((this.x << 4) + x, y, (this.z << 4) + z);
    }
}
