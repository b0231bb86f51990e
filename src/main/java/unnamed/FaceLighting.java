/*
 * Holds fixed lighting data for the six cube faces. Each face has four neighbouring directions, a
 * brightness multiplier, an opacity flag and four eight-entry corner patterns. Instances are built
 * once as enum constants. After that, the static block fills a lookup table so that fromFacing can
 * map a Direction to its entry by the Direction's index. Other code reads the data through the
 * protected fields, and no code here writes to them after construction.
 */
package unnamed;

public enum FaceLighting
{
    /**
     * Arguments in order are name text and position, the four adjacent directions, shade, opaque
     * flag, then patterns A to D. In each pattern the even slots hold a variant from one in-plane
     * axis and the odd slots a variant from the other. For DOWN, pattern A alternates WEST or
     * FLIP_WEST with SOUTH or FLIP_SOUTH.
     */
    DOWN("DOWN", 0, new Direction[] {Direction.WEST, Direction.EAST, Direction.NORTH, Direction.SOUTH}, 0.5F, true, new FaceCorner[] {FaceCorner.FLIP_WEST, FaceCorner.SOUTH, FaceCorner.FLIP_WEST, FaceCorner.FLIP_SOUTH, FaceCorner.WEST, FaceCorner.FLIP_SOUTH, FaceCorner.WEST, FaceCorner.SOUTH}, new FaceCorner[] {FaceCorner.FLIP_WEST, FaceCorner.NORTH, FaceCorner.FLIP_WEST, FaceCorner.FLIP_NORTH, FaceCorner.WEST, FaceCorner.FLIP_NORTH, FaceCorner.WEST, FaceCorner.NORTH}, new FaceCorner[] {FaceCorner.FLIP_EAST, FaceCorner.NORTH, FaceCorner.FLIP_EAST, FaceCorner.FLIP_NORTH, FaceCorner.EAST, FaceCorner.FLIP_NORTH, FaceCorner.EAST, FaceCorner.NORTH}, new FaceCorner[] {FaceCorner.FLIP_EAST, FaceCorner.SOUTH, FaceCorner.FLIP_EAST, FaceCorner.FLIP_SOUTH, FaceCorner.EAST, FaceCorner.FLIP_SOUTH, FaceCorner.EAST, FaceCorner.SOUTH}),
    UP("UP", 1, new Direction[] {Direction.EAST, Direction.WEST, Direction.NORTH, Direction.SOUTH}, 1.0F, true, new FaceCorner[] {FaceCorner.EAST, FaceCorner.SOUTH, FaceCorner.EAST, FaceCorner.FLIP_SOUTH, FaceCorner.FLIP_EAST, FaceCorner.FLIP_SOUTH, FaceCorner.FLIP_EAST, FaceCorner.SOUTH}, new FaceCorner[] {FaceCorner.EAST, FaceCorner.NORTH, FaceCorner.EAST, FaceCorner.FLIP_NORTH, FaceCorner.FLIP_EAST, FaceCorner.FLIP_NORTH, FaceCorner.FLIP_EAST, FaceCorner.NORTH}, new FaceCorner[] {FaceCorner.WEST, FaceCorner.NORTH, FaceCorner.WEST, FaceCorner.FLIP_NORTH, FaceCorner.FLIP_WEST, FaceCorner.FLIP_NORTH, FaceCorner.FLIP_WEST, FaceCorner.NORTH}, new FaceCorner[] {FaceCorner.WEST, FaceCorner.SOUTH, FaceCorner.WEST, FaceCorner.FLIP_SOUTH, FaceCorner.FLIP_WEST, FaceCorner.FLIP_SOUTH, FaceCorner.FLIP_WEST, FaceCorner.SOUTH}),
    NORTH("NORTH", 2, new Direction[] {Direction.UP, Direction.DOWN, Direction.EAST, Direction.WEST}, 0.8F, true, new FaceCorner[] {FaceCorner.UP, FaceCorner.FLIP_WEST, FaceCorner.UP, FaceCorner.WEST, FaceCorner.FLIP_UP, FaceCorner.WEST, FaceCorner.FLIP_UP, FaceCorner.FLIP_WEST}, new FaceCorner[] {FaceCorner.UP, FaceCorner.FLIP_EAST, FaceCorner.UP, FaceCorner.EAST, FaceCorner.FLIP_UP, FaceCorner.EAST, FaceCorner.FLIP_UP, FaceCorner.FLIP_EAST}, new FaceCorner[] {FaceCorner.DOWN, FaceCorner.FLIP_EAST, FaceCorner.DOWN, FaceCorner.EAST, FaceCorner.FLIP_DOWN, FaceCorner.EAST, FaceCorner.FLIP_DOWN, FaceCorner.FLIP_EAST}, new FaceCorner[] {FaceCorner.DOWN, FaceCorner.FLIP_WEST, FaceCorner.DOWN, FaceCorner.WEST, FaceCorner.FLIP_DOWN, FaceCorner.WEST, FaceCorner.FLIP_DOWN, FaceCorner.FLIP_WEST}),
    SOUTH("SOUTH", 3, new Direction[] {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP}, 0.8F, true, new FaceCorner[] {FaceCorner.UP, FaceCorner.FLIP_WEST, FaceCorner.FLIP_UP, FaceCorner.FLIP_WEST, FaceCorner.FLIP_UP, FaceCorner.WEST, FaceCorner.UP, FaceCorner.WEST}, new FaceCorner[] {FaceCorner.DOWN, FaceCorner.FLIP_WEST, FaceCorner.FLIP_DOWN, FaceCorner.FLIP_WEST, FaceCorner.FLIP_DOWN, FaceCorner.WEST, FaceCorner.DOWN, FaceCorner.WEST}, new FaceCorner[] {FaceCorner.DOWN, FaceCorner.FLIP_EAST, FaceCorner.FLIP_DOWN, FaceCorner.FLIP_EAST, FaceCorner.FLIP_DOWN, FaceCorner.EAST, FaceCorner.DOWN, FaceCorner.EAST}, new FaceCorner[] {FaceCorner.UP, FaceCorner.FLIP_EAST, FaceCorner.FLIP_UP, FaceCorner.FLIP_EAST, FaceCorner.FLIP_UP, FaceCorner.EAST, FaceCorner.UP, FaceCorner.EAST}),
    WEST("WEST", 4, new Direction[] {Direction.UP, Direction.DOWN, Direction.NORTH, Direction.SOUTH}, 0.6F, true, new FaceCorner[] {FaceCorner.UP, FaceCorner.SOUTH, FaceCorner.UP, FaceCorner.FLIP_SOUTH, FaceCorner.FLIP_UP, FaceCorner.FLIP_SOUTH, FaceCorner.FLIP_UP, FaceCorner.SOUTH}, new FaceCorner[] {FaceCorner.UP, FaceCorner.NORTH, FaceCorner.UP, FaceCorner.FLIP_NORTH, FaceCorner.FLIP_UP, FaceCorner.FLIP_NORTH, FaceCorner.FLIP_UP, FaceCorner.NORTH}, new FaceCorner[] {FaceCorner.DOWN, FaceCorner.NORTH, FaceCorner.DOWN, FaceCorner.FLIP_NORTH, FaceCorner.FLIP_DOWN, FaceCorner.FLIP_NORTH, FaceCorner.FLIP_DOWN, FaceCorner.NORTH}, new FaceCorner[] {FaceCorner.DOWN, FaceCorner.SOUTH, FaceCorner.DOWN, FaceCorner.FLIP_SOUTH, FaceCorner.FLIP_DOWN, FaceCorner.FLIP_SOUTH, FaceCorner.FLIP_DOWN, FaceCorner.SOUTH}),
    EAST("EAST", 5, new Direction[] {Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH}, 0.6F, true, new FaceCorner[] {FaceCorner.FLIP_DOWN, FaceCorner.SOUTH, FaceCorner.FLIP_DOWN, FaceCorner.FLIP_SOUTH, FaceCorner.DOWN, FaceCorner.FLIP_SOUTH, FaceCorner.DOWN, FaceCorner.SOUTH}, new FaceCorner[] {FaceCorner.FLIP_DOWN, FaceCorner.NORTH, FaceCorner.FLIP_DOWN, FaceCorner.FLIP_NORTH, FaceCorner.DOWN, FaceCorner.FLIP_NORTH, FaceCorner.DOWN, FaceCorner.NORTH}, new FaceCorner[] {FaceCorner.FLIP_UP, FaceCorner.NORTH, FaceCorner.FLIP_UP, FaceCorner.FLIP_NORTH, FaceCorner.UP, FaceCorner.FLIP_NORTH, FaceCorner.UP, FaceCorner.NORTH}, new FaceCorner[] {FaceCorner.FLIP_UP, FaceCorner.SOUTH, FaceCorner.FLIP_UP, FaceCorner.FLIP_SOUTH, FaceCorner.UP, FaceCorner.FLIP_SOUTH, FaceCorner.UP, FaceCorner.SOUTH});

    /**
     * The four directions bordering this face, given as two pairs on the two axes lying in the
     * face's plane, e.g. WEST/EAST then NORTH/SOUTH for DOWN, and UP/DOWN then EAST/WEST for
     * NORTH.
     */
    protected final Direction[] adjacentFaces;
    /**
     * Brightness factor for the face: 1.0 for UP, 0.8 for NORTH and SOUTH, 0.6 for WEST and EAST,
     * and 0.5 for DOWN, so a light value of 200 on the DOWN face scales to 100.
     */
    protected final float shade;
    /**
     * Every constant passes true here.
     */
    protected final boolean opaque;
    /**
     * Each pattern has eight entries that alternate between a variant of the first in-plane axis
     * (even slots) and a variant of the second (odd slots).
     */
    protected final FaceCorner[] cornerPatternA;
    protected final FaceCorner[] cornerPatternB;
    protected final FaceCorner[] cornerPatternC;
    protected final FaceCorner[] cornerPatternD;
    /**
     * Lookup table indexed by Direction.getIndex(). It stays empty until the static block runs,
     * which Java does only after every constant above has been constructed.
     */
    private static final FaceLighting[] byIndex = new FaceLighting[6];
    private static final FaceLighting[] allValues = new FaceLighting[] {DOWN, UP, NORTH, SOUTH, WEST, EAST};
    private static final String __OBFID = "CL_00002516";

    /**
     * The name and ordinal arguments are not stored. The arrays are kept by reference, so each
     * constant shares the very arrays written in its declaration.
     */
    private FaceLighting(String name, int ordinal, Direction[] adjacentFaces, float shade, boolean opaque, FaceCorner[] cornerPatternA, FaceCorner[] cornerPatternB, FaceCorner[] cornerPatternC, FaceCorner[] cornerPatternD)
    {
        this.adjacentFaces = adjacentFaces;
        this.shade = shade;
        this.opaque = opaque;
        this.cornerPatternA = cornerPatternA;
        this.cornerPatternB = cornerPatternB;
        this.cornerPatternC = cornerPatternC;
        this.cornerPatternD = cornerPatternD;
    }

    /**
     * Constant-time mapping from a Direction to its lighting entry. It relies on getIndex
     * returning a distinct value from 0 to 5 for each of the six directions; any other value
     * throws an index error or reads an unfilled null slot.
     */
    public static FaceLighting fromFacing(Direction facingIn)
    {
        return byIndex[facingIn.getIndex()];
    }

    static {
        // Each entry goes into the slot under its Direction's own index, so the mapping follows
        // whatever numbering Direction uses rather than this enum's declaration order.
        byIndex[Direction.DOWN.getIndex()] = DOWN;
        byIndex[Direction.UP.getIndex()] = UP;
        byIndex[Direction.NORTH.getIndex()] = NORTH;
        byIndex[Direction.SOUTH.getIndex()] = SOUTH;
        byIndex[Direction.WEST.getIndex()] = WEST;
        byIndex[Direction.EAST.getIndex()] = EAST;
    }
}
