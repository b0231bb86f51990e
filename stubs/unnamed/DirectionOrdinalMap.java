// Stand-in for the game's switch table over directions: maps a direction's ordinal to the case number its caller
// switches on (north 1, south 2, west 3, east 4, so that it inverts the caller's meta-to-facing switch); other
// directions give 0.
package unnamed;

final class DirectionOrdinalMap {
    static final int[] ordinalToIndex = new int[Direction.values().length];

    static {
        ordinalToIndex[Direction.NORTH.ordinal()] = 1;
        ordinalToIndex[Direction.SOUTH.ordinal()] = 2;
        ordinalToIndex[Direction.WEST.ordinal()] = 3;
        ordinalToIndex[Direction.EAST.ordinal()] = 4;
    }
}
