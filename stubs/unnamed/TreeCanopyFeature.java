// Stand-in for one of the game's decoration features: keeps the size it is given; like the
// WorldGenerator base it places nothing.
package unnamed;

public class TreeCanopyFeature extends WorldGenerator {
    private final int size;

    public TreeCanopyFeature(int size) {
        this.size = size;
    }
}
