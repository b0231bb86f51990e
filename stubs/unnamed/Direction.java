// Stand-in for the game's six block faces: each keeps its index, opposite, horizontal index, axis and unit offset.
package unnamed;

public enum Direction {
    DOWN(0, 1, -1, "down", 0, -1, 0),
    UP(1, 0, -1, "up", 0, 1, 0),
    NORTH(2, 3, 2, "north", 0, 0, -1),
    SOUTH(3, 2, 0, "south", 0, 0, 1),
    WEST(4, 5, 1, "west", -1, 0, 0),
    EAST(5, 4, 3, "east", 1, 0, 0);

    public static final Direction[] VALUES = values();
    public static final Direction[] ALL_FACES = VALUES;
    public static final Direction[] all = VALUES;
    public static final Direction[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

    private final int index;
    private final int oppositeIndex;
    private final int horizontalIndex;
    private final String name;
    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;

    Direction(int index, int oppositeIndex, int horizontalIndex, String name, int offsetX, int offsetY, int offsetZ) {
        this.index = index;
        this.oppositeIndex = oppositeIndex;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public int getIndex() { return index; }
    public int getHorizontalIndex() { return horizontalIndex; }
    public String getName() { return name; }
    public Direction getOpposite() { return VALUES[oppositeIndex]; }
    public Direction opposite() { return getOpposite(); }
    /** A face's facing is the face itself. */
    public Direction getFacing() { return this; }

    public int getOffsetX() { return offsetX; }
    public int getOffsetY() { return offsetY; }
    public int getOffsetZ() { return offsetZ; }
    public int getXOffset() { return offsetX; }
    public int getYOffset() { return offsetY; }
    public int getZOffset() { return offsetZ; }
    public int getFrontOffsetX() { return offsetX; }
    public int getFrontOffsetY() { return offsetY; }
    public int getFrontOffsetZ() { return offsetZ; }

    public Axis getAxis() {
        return offsetX != 0 ? Axis.X : (offsetY != 0 ? Axis.Y : Axis.Z);
    }

    /**
     * The facing a structure piece's door takes from the face it is given along its wall: a quarter turn clockwise,
     * so the door stands in the wall across its doorway (in an unturned piece facing in, as a door placed from outside).
     */
    public Direction getDoorType() {
        return rotateY();
    }

    /** Turns a horizontal face a quarter turn clockwise seen from above; UP and DOWN stay. */
    public Direction rotateY() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: return this;
        }
    }

    public Direction rotateClockwise() { return rotateY(); }

    /** A quarter turn the other way: rotateY three times. */
    public Direction rotateCounterclockwise() { return rotateY().rotateY().rotateY(); }

    /** The unit offset as a whole-number vector. */
    public Vec3i getNormal() { return new Vec3i(offsetX, offsetY, offsetZ); }

    public static Direction fromIndex(int index) {
        return VALUES[Math.abs(index % VALUES.length)];
    }

    public static Direction getFront(int index) { return fromIndex(index); }

    public static Direction fromHorizontalIndex(int index) {
        return HORIZONTALS[Math.abs(index % HORIZONTALS.length)];
    }

    public static Direction byHorizontalIndex(int index) { return fromHorizontalIndex(index); }
    public static Direction getHorizontal(int index) { return fromHorizontalIndex(index); }

    @Override
    public String toString() { return name; }
}
