// Stand-in for block hooks: whether a block state's block has a block entity.
package unnamed;

public class BlockHooks {
	public static boolean hasTileEntity(BlockState state) {
		return state != null && state.getBlock().hasTileEntity();
	}
}
