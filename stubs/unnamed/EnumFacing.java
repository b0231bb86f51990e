// Stand-in for the two kinds of piston head (plain and sticky); also looks a hanging entity's facing up by its horizontal index.
package unnamed;

public enum EnumFacing {
	DEFAULT,
	STICKY;

	// A hanging entity's facing comes as its horizontal index, as the painting packet sends it.
	public static Direction byIndex(int index) {
		return Direction.byHorizontalIndex(index);
	}
}
