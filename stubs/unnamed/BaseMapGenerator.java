// Stand-in for the game's carver base: a MapGenerator whose per-chunk hook goes on to the carve
// hooks its subclasses fill in. It keeps the random source and world under the other names its
// subclasses read, and the carve range in chunks.
package unnamed;

import java.util.Random;

public class BaseMapGenerator extends MapGenerator {
    protected Random random = this.rand;
    protected int worldChunkHeight = this.range;
    protected int worldHeight = this.range;
    protected World topBlockSource;

    @Override
    public void generate(ChunkProvider provider, World world, int chunkX, int chunkZ, ChunkPrimer primer) {
        this.topBlockSource = world;
        super.generate(provider, world, chunkX, chunkZ, primer);
    }

    @Override
    protected void generate(World world, int x, int z, int chunkX, int chunkZ, ChunkPrimer primer) {
        carveChunk(world, x, z, chunkX, chunkZ, primer);
    }

    protected void carveChunk(World world, int x, int z, int chunkX, int chunkZ, ChunkPrimer primer) {
        populate(world, x, z, chunkX, chunkZ, primer);
    }

    protected void populate(World world, int x, int z, int chunkX, int chunkZ, ChunkPrimer primer) {
    }
}
