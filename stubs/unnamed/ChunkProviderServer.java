// Stand-in for the game's chunk source of a client-held world: keeps the world and the set of forced chunk columns.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ChunkProviderServer implements ChunkProvider {
    private final WorldServer world;
    private final Set<ChunkCoordIntPair> forced = new HashSet<ChunkCoordIntPair>();

    public ChunkProviderServer(WorldServer world) {
        this.world = world;
    }

    @Override
    public Chunk provideChunk(int x, int z) {
        return world.getChunk(x, z);
    }

    public void forceChunk(int x, int z) {
        forced.add(new ChunkCoordIntPair(x, z));
    }

    public void unforceChunk(int x, int z) {
        forced.remove(new ChunkCoordIntPair(x, z));
    }

    /** Unloading of unused chunks: the stand-in keeps no chunks of its own to unload. */
    public void unloadAll() {
    }

    @Override
    public int getLoadedChunkCount() {
        return forced.size();
    }
}
