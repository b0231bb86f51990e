// Stand-in for the slots of a face-bounds array: each bound sits at the number of the face it lies on (DirectionIndex),
// the numbering the first-commit Direction2 reads the corners of a face with.
package unnamed;

public class FaceBounds {
	public static final int minX = DirectionIndex.WEST;
	public static final int minY = DirectionIndex.DOWN;
	public static final int minZ = DirectionIndex.NORTH;
	public static final int maxX = DirectionIndex.EAST;
	public static final int maxY = DirectionIndex.UP;
	public static final int maxZ = DirectionIndex.SOUTH;
}
