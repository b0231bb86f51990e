// Stand-in for the per-block scratch state of smooth block drawing: the block state being drawn, the bounds scores
// and flags, and a vertex light calculator; connected-texture extras are not present, so their checks answer no.
package unnamed;

import java.util.BitSet;
import java.util.List;

public class PooledPathState {
	private final BlockState target;
	private final float[] scores = new float[12];
	private final BitSet visited = new BitSet(3);
	private final VertexLightCalculator nodeCache = new VertexLightCalculator();

	public PooledPathState(BlockState target) {
		this.target = target;
	}

	public static PooledPathState acquire(WorldAccessor world, BlockState state, BlockPos pos) {
		return new PooledPathState(state);
	}

	public BlockState getTarget() {
		return this.target;
	}

	public float[] getScores() {
		return this.scores;
	}

	public BitSet getVisited() {
		return this.visited;
	}

	public VertexLightCalculator getNodeCache() {
		return this.nodeCache;
	}

	public boolean containsBoat(List quads) {
		return false;
	}

	public boolean hasCachedBoat() {
		return false;
	}

	public boolean isEntityPassable(BakedQuad quad) {
		return false;
	}
}
