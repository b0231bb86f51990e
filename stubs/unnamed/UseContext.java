// Stand-in for the game's dispense source as seen by a use action: its world, the position it acts from, the metadata
// that holds its facing, and its side value.
package unnamed;

public interface UseContext extends BlockSource {
    World getWorld();

    BlockPosition getPlayer();

    int getHand();

    int getSide();
}
