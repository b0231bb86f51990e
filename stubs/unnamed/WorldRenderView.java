// Stand-in for the client's view of the world's render chunks: keeps the server world (if any) and the chunk renderers registered by position.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class WorldRenderView {
    private WorldServer worldServer;
    private final Map<BlockPos, ChunkRenderer> renderers = new HashMap<BlockPos, ChunkRenderer>();

    /** The kept world, else the client's. */
    public WorldServer getWorldServer() {
        return worldServer != null || Minecraft.getInstance() == null ? worldServer : Minecraft.getInstance().world;
    }

    public ChunkRenderer getChunkRenderer(BlockPos pos) {
        return renderers.get(pos);
    }

    // No neighbours are known here.
    public ChunkRenderer getNeighbor(ChunkRenderer renderer, Direction side) {
        return null;
    }
}
