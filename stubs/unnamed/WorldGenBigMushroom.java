// Stand-in for the game's big mushroom feature: keeps the block and variant it is given; like the
// WorldGenerator base it places nothing.
package unnamed;

public class WorldGenBigMushroom extends WorldGenerator {
    private final Block2 block;
    private final int variant;

    public WorldGenBigMushroom(Block2 block, int variant) {
        this.block = block;
        this.variant = variant;
    }
}
