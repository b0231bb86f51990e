// Stand-in for the game's ore vein feature: keeps the state and vein size it is given; like the
// WorldGenerator base it places nothing.
package unnamed;

public class OreFeature extends WorldGenerator {
    private final BlockState state;
    private final int size;

    public OreFeature(BlockState state, int size) {
        this.state = state;
        this.size = size;
    }
}
