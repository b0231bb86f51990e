// Stand-in for the game's progress listener handed to a chunk save; nothing is asked of it.
package unnamed;

public interface ChunkSaveContext {
}
