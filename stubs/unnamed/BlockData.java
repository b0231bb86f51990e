package unnamed;

// Stand-in for the game's state value kept by a world block entry; callers only store and hand it back.
public class BlockData {
}
