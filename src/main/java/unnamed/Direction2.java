/*
 * Maps each of the six faces to four DirectionPart entries. Each part fixes the face's own side
 * and takes one side from each of the other two axes, so the four parts of a face cover every
 * combination of those two sides. fromIndex turns a Direction into its face through a table filled
 * once in the static block.
 */
package unnamed;

public enum Direction2
{
    /**
     * Part order is what getPart callers see. For DOWN it runs WEST-SOUTH, WEST-NORTH, EAST-NORTH,
     * EAST-SOUTH, all at DOWN, and each face below keeps the order listed.
     */
    DOWN (new DirectionPart(DirectionIndex.WEST, DirectionIndex.DOWN, DirectionIndex.SOUTH, null), new DirectionPart(DirectionIndex.WEST, DirectionIndex.DOWN, DirectionIndex.NORTH, null), new DirectionPart(DirectionIndex.EAST, DirectionIndex.DOWN, DirectionIndex.NORTH, null), new DirectionPart(DirectionIndex.EAST, DirectionIndex.DOWN, DirectionIndex.SOUTH, null)),
    UP (new DirectionPart(DirectionIndex.WEST, DirectionIndex.UP, DirectionIndex.NORTH, null), new DirectionPart(DirectionIndex.WEST, DirectionIndex.UP, DirectionIndex.SOUTH, null), new DirectionPart(DirectionIndex.EAST, DirectionIndex.UP, DirectionIndex.SOUTH, null), new DirectionPart(DirectionIndex.EAST, DirectionIndex.UP, DirectionIndex.NORTH, null)),
    NORTH (new DirectionPart(DirectionIndex.EAST, DirectionIndex.UP, DirectionIndex.NORTH, null), new DirectionPart(DirectionIndex.EAST, DirectionIndex.DOWN, DirectionIndex.NORTH, null), new DirectionPart(DirectionIndex.WEST, DirectionIndex.DOWN, DirectionIndex.NORTH, null), new DirectionPart(DirectionIndex.WEST, DirectionIndex.UP, DirectionIndex.NORTH, null)),
    SOUTH (new DirectionPart(DirectionIndex.WEST, DirectionIndex.UP, DirectionIndex.SOUTH, null), new DirectionPart(DirectionIndex.WEST, DirectionIndex.DOWN, DirectionIndex.SOUTH, null), new DirectionPart(DirectionIndex.EAST, DirectionIndex.DOWN, DirectionIndex.SOUTH, null), new DirectionPart(DirectionIndex.EAST, DirectionIndex.UP, DirectionIndex.SOUTH, null)),
    WEST (new DirectionPart(DirectionIndex.WEST, DirectionIndex.UP, DirectionIndex.NORTH, null), new DirectionPart(DirectionIndex.WEST, DirectionIndex.DOWN, DirectionIndex.NORTH, null), new DirectionPart(DirectionIndex.WEST, DirectionIndex.DOWN, DirectionIndex.SOUTH, null), new DirectionPart(DirectionIndex.WEST, DirectionIndex.UP, DirectionIndex.SOUTH, null)),
    EAST (new DirectionPart(DirectionIndex.EAST, DirectionIndex.UP, DirectionIndex.SOUTH, null), new DirectionPart(DirectionIndex.EAST, DirectionIndex.DOWN, DirectionIndex.SOUTH, null), new DirectionPart(DirectionIndex.EAST, DirectionIndex.DOWN, DirectionIndex.NORTH, null), new DirectionPart(DirectionIndex.EAST, DirectionIndex.UP, DirectionIndex.NORTH, null));

    /**
     * Indexed by each face's DirectionIndex value, so those values must lie in 0..5 or the static
     * block throws on the store.
     */
    private static final Direction2[] byIndex = new Direction2[6];
    private final DirectionPart[] parts;
    /**
     * Holds the six faces in declaration order.
     */
    private static final Direction2[] all;
    private static final String classId = "CL_00002562";

    /**
     * Gives the matching face only if Direction numbers its values the same way DirectionIndex
     * does. An index outside 0..5 throws ArrayIndexOutOfBoundsException.
     */
    public static Direction2 fromIndex(Direction direction)
    {
        return byIndex[direction.getIndex()];
    }

    private Direction2(DirectionPart... parts)
    {
        // The varargs array is kept as passed, so each face holds exactly the four parts listed in
        // its constant.
        this.parts = parts;
    }

    public DirectionPart getPart(int index)
    {
        // index must be 0..3; any other value throws.
        return this.parts[index];
    }

    /**
     * Runs after all constants exist, which is why the tables are filled here: an enum constructor
     * cannot refer to these non-constant static fields.
     */
    static
    {
        all = new Direction2[] {DOWN, UP, NORTH, SOUTH, WEST, EAST};
        byIndex[DirectionIndex.DOWN] = DOWN;
        byIndex[DirectionIndex.UP] = UP;
        byIndex[DirectionIndex.NORTH] = NORTH;
        byIndex[DirectionIndex.SOUTH] = SOUTH;
        byIndex[DirectionIndex.WEST] = WEST;
        byIndex[DirectionIndex.EAST] = EAST;
    }
}
