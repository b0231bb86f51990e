// Stand-in for the game's numbers of the six faces, in the same order as Direction's indexes.
package unnamed;

public final class DirectionIndex {
    public static final int DOWN = 0;
    public static final int UP = 1;
    public static final int NORTH = 2;
    public static final int SOUTH = 3;
    public static final int WEST = 4;
    public static final int EAST = 5;

    private DirectionIndex() {
    }
}
