// Stand-in for the game's source of chunks. Every method has a plain default (nothing made, nothing
// saved, no structures), so a source overrides only what it provides.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's chunk source interface gives these methods no bodies, so each source there must
 * supply every one; here a source that overrides nothing still compiles and reports both saves as
 * done.
 */
public interface ChunkProvider {
    default Chunk provideChunk(int x, int z) {
        return null;
    }

    default Chunk provideChunk(BlockPosition pos) {
        return provideChunk(pos.getX() >> 4, pos.getZ() >> 4);
    }

    default Chunk provideChunkAt(BlockPosition pos) {
        return provideChunk(pos);
    }

    default Chunk generateChunk(int x, int z) {
        return provideChunk(x, z);
    }

    default boolean canSpawnAt(int x, int z) {
        return false;
    }

    default void populate(ChunkProvider provider, int chunkX, int chunkZ) {
    }

    default boolean generateStructures(ChunkProvider provider, Chunk chunk, int chunkX, int chunkZ) {
        return false;
    }

    default boolean canCreateStructure(ChunkProvider provider, Chunk chunk, int chunkX, int chunkZ) {
        return generateStructures(provider, chunk, chunkX, chunkZ);
    }

    default boolean saveChunks(boolean saveAll, ChunkSaveContext progress) {
        return true;
    }

    default boolean shouldSave(boolean saveAll, ProgressCallback progress) {
        return true;
    }

    default void saveExtraData() {
    }

    default void save() {
        saveExtraData();
    }

    default boolean unloadQueuedChunks() {
        return false;
    }

    default boolean canSave() {
        return false;
    }

    default boolean canTick() {
        return false;
    }

    default boolean isReady() {
        return false;
    }

    default String makeString() {
        return "";
    }

    default List getPossibleCreatures(CreatureType type, BlockPosition pos) {
        return new ArrayList();
    }

    default BlockPosition findNearestStructure(World world, String name, BlockPosition pos) {
        return null;
    }

    default int getLoadedChunkCount() {
        return 0;
    }

    default int getLoadedCount() {
        return getLoadedChunkCount();
    }

    default void recreateStructures(Chunk chunk, int chunkX, int chunkZ) {
    }

    default void recordChunk(Chunk chunk, int chunkX, int chunkZ) {
    }
}
