// Stand-in for the game's walk over every block position between two corners, under a third name: the same walk as
// BlockPosIterable.
package unnamed;

public class BlockPosRange extends BlockPosIterable {
    public BlockPosRange(BlockPos from, BlockPos to) {
        super(from, to);
    }
}
