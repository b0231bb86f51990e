// Stand-in for the game's vine side bits: one bit per horizontal side, by the side's horizontal
// index.
package unnamed;

public class VineFace {
    public static final int SOUTH = 1 << Direction.SOUTH.getHorizontalIndex();
    public static final int WEST = 1 << Direction.WEST.getHorizontalIndex();
    public static final int NORTH = 1 << Direction.NORTH.getHorizontalIndex();
    public static final int EAST = 1 << Direction.EAST.getHorizontalIndex();
}
