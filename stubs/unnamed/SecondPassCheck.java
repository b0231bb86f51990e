// Stand-in for the flat second-pass check; there is no second pass here.
package unnamed;

public class SecondPassCheck {
	public static boolean shouldRender(WorldAccessor world, Block2 block, BlockState state, BlockPos pos) {
		return false;
	}
}
