// Stand-in for the game's state value kept by a world block entry; callers only store and hand it back.
package unnamed;

public class BlockData {
}
