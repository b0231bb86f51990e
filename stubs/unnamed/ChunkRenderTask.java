// Stand-in for the region a chunk section build reads from: a block view over the level between two corners
// (the section and its margin), reading blocks and block entities from the level.
package unnamed;

public class ChunkRenderTask extends WorldView {
	private final BaseLevel level;
	private final BlockPosition from;
	private final BlockPosition to;
	private final int expand;
	// The region is the first-commit chunk cache over the same corners and margin (the
	// renderer hands this task to its chunk-cache hook); blocks and block entities are read through it.
	private final ChunkLightCache cache;

	public ChunkRenderTask(BaseLevel level, BlockPosition from, BlockPosition to, int expand) {
		this.level = level;
		this.from = from;
		this.to = to;
		this.expand = expand;
		this.cache = level instanceof World ? new ChunkLightCache((World) level, from, to, expand) : null;
	}

	/** True when there is no level to read from. */
	public boolean isEmpty() {
		return this.level == null;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return this.cache != null ? this.cache.getBlockState(pos) : this.level == null ? super.getBlockState(pos) : this.level.getBlockState(pos);
	}

	@Override
	public TileEntity getBlockEntity(BlockPos pos) {
		return this.cache != null ? this.cache.getTileEntity(pos) : this.level == null ? null : this.level.getBlockEntity(pos);
	}

	/** The level's block entity at the position, when it is one a chunk build hands out. */
	public TileEntityRef getTileEntity(BlockPosition pos) {
		TileEntity tileEntity = this.getBlockEntity(pos);
		return tileEntity instanceof TileEntityRef ? (TileEntityRef) tileEntity : null;
	}
}
