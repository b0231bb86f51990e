// Stand-in name for the per-block scratch state of smooth block drawing: it hands on to the first-commit RenderCache,
// the same state under the names its callers use (the block state drawn is its pipeline, the bounds scores its vertex
// data, the flags and the vertex light calculator its own; the connected-texture checks are its primary checks).
package unnamed;

import java.util.BitSet;
import java.util.List;

public class PooledPathState {
	private final RenderCache cache;

	public PooledPathState(RenderCache cache) {
		this.cache = cache;
	}

	/** The drawing thread's render cache, reset for this block. */
	public static PooledPathState acquire(WorldAccessor world, BlockState state, BlockPos pos) {
		return new PooledPathState(RenderCache.obtain(world, state, pos));
	}

	public BlockState getTarget() {
		return this.cache.getPipeline();
	}

	public float[] getScores() {
		return this.cache.getVertexData();
	}

	public BitSet getVisited() {
		return this.cache.getFlags();
	}

	public VertexLightCalculator getNodeCache() {
		return this.cache.getVertexCache();
	}

	public boolean containsBoat(List quads) {
		return this.cache.isPrimary(quads);
	}

	public boolean hasCachedBoat() {
		return this.cache.isPrimaryFlag();
	}

	/** The cache's own check for one quad takes a Renderable, which no quad is; so no quad counts. */
	public boolean isEntityPassable(BakedQuad quad) {
		return false;
	}
}
