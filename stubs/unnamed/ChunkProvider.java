// Stand-in for the game's source of chunks.
package unnamed;

public interface ChunkProvider {
}
