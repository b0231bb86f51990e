// Stand-in for the two kinds of piston head (plain and sticky); also looks a block face up by index for callers that use it so.
package unnamed;

public enum EnumFacing {
	DEFAULT,
	STICKY;

	/** The block face with this index (taken modulo 6). */
	public static Direction byIndex(int index) {
		Direction[] faces = Direction.values();
		return faces[Math.abs(index % faces.length)];
	}
}
