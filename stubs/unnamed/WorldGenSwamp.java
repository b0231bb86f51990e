// Stand-in for the game's swamp tree generator: a WorldGenerator that places nothing.
package unnamed;

public class WorldGenSwamp extends WorldGenerator {
    public WorldGenSwamp(boolean notify) {
        super(notify);
    }
}
