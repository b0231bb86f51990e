// Stand-in for the second-pass hook (a block drawn again with another model); there is no second pass here.
package unnamed;

public class NeedsRerender {
	public static boolean shouldRenderSmooth(WorldAccessor world, Block2 block, BlockState state, BlockPos pos) {
		return false;
	}

	public static BakedModel getCurrentState() {
		return null;
	}

	public static BlockState getDefaultSettings() {
		return null;
	}
}
