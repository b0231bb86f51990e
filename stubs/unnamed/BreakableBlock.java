// Stand-in for the game's see-through breakable block: a block of the given material that keeps whether it hides
// faces shared with its own kind.
// Its block hooks do nothing or give plain defaults.
package unnamed;


public class BreakableBlock extends Block {
    private final boolean ignoreSimilarity;

    protected BreakableBlock(Material material, boolean ignoreSimilarity) {
        super(material);
        this.ignoreSimilarity = ignoreSimilarity;
    }

    public void harvestBlock(World worldIn, BlockPos pos, BlockState state) {}
}
