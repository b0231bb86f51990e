// Stand-in for the game's walk over every block position between two corners, under a second name: the same walk as
// BlockPosIterable.
package unnamed;

public class PairIterable2 extends BlockPosIterable {
    public PairIterable2(BlockPos from, BlockPos to) {
        super(from, to);
    }
}
