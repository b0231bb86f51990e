// Stand-in for the game's single liquid spring feature: keeps the liquid block it is given; like
// the WorldGenerator base it places nothing.
package unnamed;

public class LiquidFeature extends WorldGenerator {
    private final Block2 liquid;

    public LiquidFeature(Block2 liquid) {
        this.liquid = liquid;
    }
}
