// Stand-in for the game's dark-oak tree generator: a generator that keeps whether it notifies neighbours; it places
// nothing here.
package unnamed;

public class WorldGenDarkOak extends WorldGenerator {
    public WorldGenDarkOak(boolean notify) {
        super(notify);
    }
}
