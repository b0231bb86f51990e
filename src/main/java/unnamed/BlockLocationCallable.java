/*
 * Builds, only when call runs, a formatted world block position from a chunk, a chunk-relative x
 * and z, and an absolute y.
 */
package unnamed;

import java.util.concurrent.Callable;

class BlockLocationCallable implements Callable
{
    private static final String classId = "CL_00000374";
    final int x;
    final int y;
    final int z;
    final Chunk chunk;

    BlockLocationCallable(Chunk chunk, int xIn, int yIn, int zIn)
    {
        this.chunk = chunk;
        this.x = xIn;
        this.y = yIn;
        this.z = zIn;
    }

    @Override
    public String call()
    {
        // Chunk coordinates are scaled by 16, so chunk x 2 with local x 5 gives world x 37.
        return CoordinateFormatter.format(new BlockPos(this.chunk.xPosition * 16 + this.x, this.y, this.chunk.zPosition * 16 + this.z));
    }
}
