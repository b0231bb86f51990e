// Stand-in for the custom-colour hook: it gives no tint override (-1).
package unnamed;

public class TintHelper {
	public static int getTint(BakedQuad quad, Block2 block, WorldAccessor world, BlockPos pos, PooledPathState pathState) {
		return -1;
	}
}
