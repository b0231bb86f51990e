// Stand-in for the per-position number used to pick a model variant: a plain hash of the coordinates.
package unnamed;

public class PositionRandom {
	public static long getBlockAccess(BlockPos pos) {
		return 31L * (31L * pos.getX() + pos.getY()) + pos.getZ();
	}
}
