// Stand-in for the region a chunk section build reads from: a light-caching chunk cache over the section and its margin.
package unnamed;

public class ChunkRenderTask extends ChunkLightCache {
	public ChunkRenderTask(BaseLevel level, BlockPosition from, BlockPosition to, int expand) {
		super((World) level, from, to, expand);
	}

	/** True when no chunk was found for the region. */
	public boolean isEmpty() {
		for (Chunk[] row : this.chunkArray) {
			for (Chunk chunk : row) {
				if (chunk != null) {
					return false;
				}
			}
		}
		return true;
	}

	public TileEntityRef getTileEntity(BlockPosition pos) {
		TileEntity tileEntity = this.getTileEntity((BlockPos) pos);
		return tileEntity instanceof TileEntityRef ? (TileEntityRef) tileEntity : null;
	}
}
