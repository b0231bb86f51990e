// Stand-in for the connected-texture quad hook used with smooth lighting; it leaves the quad as it is.
package unnamed;

public class AoSmoother {
	public static BakedQuad smooth(WorldAccessor world, BlockState state, BlockPos pos, BakedQuad quad, PooledPathState pathState) {
		return quad;
	}
}
