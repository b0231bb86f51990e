// Stand-in for the maker of chunk section renderers.
package unnamed;

public interface ChunkRendererFactory {
	ChunkRenderer create(BaseLevel level, ChunkProvider chunkProvider, BlockPos pos, int index);
}
