// Stand-in for the game's swamp tree generator: the first-commit TreeGenerator2 grows the tree (it
// sinks through water and hangs vines), so this name adds nothing to it. TreeGenerator2 never
// notifies, so the flag given here is not kept.
package unnamed;

public class WorldGenSwamp extends TreeGenerator2 {
    public WorldGenSwamp(boolean notify) {
    }
}
