// Stand-in for the game's reading of a facing from metadata: the direction whose index is the metadata's low three
// bits.
package unnamed;

public class ItemUseHelper {
    public static Direction getFacing(int meta) {
        return Direction.getFront(meta & 7);
    }
}
