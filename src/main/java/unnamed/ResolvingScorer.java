/*
 * Scores a block position, only ever reporting itself as not eligible.
 */
package unnamed;

final class ResolvingScorer implements Scorer
{
    @Override
    public int score(final WorldAccessor world, final BlockPosition pos)
    {
        BlockType block = BlockLookup.getBlockAt(world, pos);
        // Only an EMPTY block goes to the shared BlockLookup.scorer, and only when one is set;
        // every other case uses the block's own score.
        return BlockLookup.scorer != null && block == BlockType.EMPTY ? BlockLookup.scorer.scoreBlock(block, pos) : block.getScore(pos);
    }

    @Override
    public boolean isEligible()
    {
        return false;
    }
}
