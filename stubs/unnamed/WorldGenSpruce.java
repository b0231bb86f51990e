// Stand-in for the game's second spruce-tree generator: a generator that keeps whether it notifies neighbours; it
// places nothing here.
package unnamed;

public class WorldGenSpruce extends WorldGenerator {
    public WorldGenSpruce(boolean notify) {
        super(notify);
    }
}
