/*
 * Declares one call that yields a ChunkRenderer for a world position.
 */
package unnamed;

public interface Intersector {
	ChunkRenderer intersect(World world, BoxRenderer itemRenderer, BlockPosition position,
			int offset);
}
