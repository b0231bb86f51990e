// Stand-in for the game's flower feature: keeps the flower state and kind it was last given; like
// the WorldGenerator base it places nothing.
package unnamed;

public class FlowerGenerator extends WorldGenerator {
    private Object flower;
    private FlowerType type;

    public FlowerGenerator(Block2 flower, FlowerType type) {
        this.flower = flower;
        this.type = type;
    }

    public void add(IBlockState flower, FlowerType type) {
        this.flower = flower;
        this.type = type;
    }
}
