// Stand-in for the slots of a face-bounds array: min x, y, z then max x, y, z.
package unnamed;

public class FaceBounds {
	public static final int minX = 0;
	public static final int minY = 1;
	public static final int minZ = 2;
	public static final int maxX = 3;
	public static final int maxY = 4;
	public static final int maxZ = 5;
}
