// Stand-in for the game's see-through breakable block: a block of the given material that keeps whether it hides
// faces shared with its own kind.
// Its block hooks do nothing or give plain defaults.
package unnamed;


// The first-commit ConditionalBlockFlag is the game's see-through breakable
// block (it keeps whether it hides faces shared with its own kind, as passable), so this is one.
public class BreakableBlock extends ConditionalBlockFlag {
    protected BreakableBlock(Material material, boolean ignoreSimilarity) {
        super((BlockProperties) material, ignoreSimilarity);
    }

    public void harvestBlock(World worldIn, BlockPos pos, BlockState state) {}
}
