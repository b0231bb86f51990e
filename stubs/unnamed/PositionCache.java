// Stand-in for the block position a render cache hands out; it is a BlockPos.
package unnamed;

public class PositionCache extends BlockPos {
	public PositionCache(int x, int y, int z) {
		super(x, y, z);
	}
}
