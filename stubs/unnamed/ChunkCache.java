// Stand-in for a cache of the chunks around a region: the first chunk's coordinates and the chunks, taken from the world.
package unnamed;

public class ChunkCache {
	protected final World worldObj;
	protected int chunkX;
	protected int chunkZ;
	protected Chunk[][] chunkArray;

	public ChunkCache(World world, BlockPos from, BlockPos to, int sub) {
		this.worldObj = world;
		this.chunkX = from.getX() - sub >> 4;
		this.chunkZ = from.getZ() - sub >> 4;
		int maxX = to.getX() + sub >> 4;
		int maxZ = to.getZ() + sub >> 4;
		this.chunkArray = new Chunk[maxX - this.chunkX + 1][maxZ - this.chunkZ + 1];
		for (int x = this.chunkX; x <= maxX; ++x) {
			for (int z = this.chunkZ; z <= maxZ; ++z) {
				this.chunkArray[x - this.chunkX][z - this.chunkZ] = world.getChunk(x, z);
			}
		}
	}

	private Chunk chunkAt(BlockPos pos) {
		return this.chunkArray[(pos.getX() >> 4) - this.chunkX][(pos.getZ() >> 4) - this.chunkZ];
	}

	public TileEntity getTileEntity(BlockPos pos) {
		return this.chunkAt(pos).getTileEntity(pos, CreateEntityType.CHECK);
	}

	public BlockState getBlockState(BlockPos pos) {
		return this.chunkAt(pos).getBlockState(pos);
	}

	/** The packed light at a position: here only the given minimum block light, in the block-light bits. */
	public int getCombinedLight(BlockPos pos, int lightValue) {
		return lightValue << 4;
	}
}
