// Stand-in for a block-state view that one caller group names this way: a property value and the block. The game's
// block state (BlockState) is one of these.
package unnamed;

public interface ItemInstance {
    default <T extends Comparable> T getValue(Object property) {
        return null;
    }
}
