package unnamed;

// Stand-in for the game's dispense source as seen by a use action: its world, the origin it acts from, the metadata
// that holds its facing, and its side value.
public interface UseContext extends BlockSource {
    World getWorld();

    Origin getPlayer();

    int getHand();

    int getSide();

    // The position a use acts from: gives the position one step along a facing.
    interface Origin {
        BlockPos getTargetPos(Direction facing);
    }
}
