// Stand-in for the server's record of which chunks each player is sent: a chunk counts as sent to a player when it
// lies within the view distance (in chunks) of the chunk the player stands in.
package unnamed;

public class PlayerChunkManager {
    private final ChunkStates chunkStates = new ChunkStates();

    public ChunkStates getChunkStates() {
        return chunkStates;
    }

    public static class ChunkStates {
        public int viewDistance = 10;

        public boolean isInRange(EntryHolder player, int chunkX, int chunkZ) {
            return Math.abs(player.chunkX - chunkX) <= viewDistance && Math.abs(player.chunkZ - chunkZ) <= viewDistance;
        }
    }
}
