// Stand-in for the game's block faces under a second name: each keeps its index, opposite, horizontal index and unit offset.
package unnamed;

public enum Facing {
    DOWN(0, 1, -1, "down", 0, -1, 0),
    UP(1, 0, -1, "up", 0, 1, 0),
    NORTH(2, 3, 2, "north", 0, 0, -1),
    SOUTH(3, 2, 0, "south", 0, 0, 1),
    WEST(4, 5, 1, "west", -1, 0, 0),
    EAST(5, 4, 3, "east", 1, 0, 0);

    public static final Facing[] HORIZONTAL = {SOUTH, WEST, NORTH, EAST};

    private final int index;
    private final int oppositeIndex;
    private final int horizontalIndex;
    private final String name;
    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;

    Facing(int index, int oppositeIndex, int horizontalIndex, String name, int offsetX, int offsetY, int offsetZ) {
        this.index = index;
        this.oppositeIndex = oppositeIndex;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public static Facing fromHorizontalIndex(int index) {
        return HORIZONTAL[Math.abs(index % HORIZONTAL.length)];
    }

    @Override
    public String toString() { return name; }
}
