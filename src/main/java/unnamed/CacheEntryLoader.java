/*
 * Guava cache loader that, on a miss, builds a CachedBlockInfo for the BlockPos key against the
 * world given at construction.
 */
package unnamed;

import com.google.common.cache.CacheLoader;

class CacheEntryLoader extends CacheLoader {
	private final World repository;
	private static final String CLASS_ID = "CL_00002023";

	public CacheEntryLoader(World world) {
		this.repository = world;
	}

	public CachedBlockInfo createEntry(BlockPos pos) {
		return new CachedBlockInfo(this.repository, pos);
	}

	public Object load(Object key) {
		return this.createEntry((BlockPos)key);
	}
}
