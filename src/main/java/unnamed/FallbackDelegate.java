package unnamed;

final class FallbackDelegate implements Scorer
{
    // Uses the registered scorer when one is set, otherwise the default score
    @Override
    public int score(WorldAccessor world, BlockPos pos)
    {
        return ScorerHolder.fallback != null ? ScorerHolder.fallback.score(world, pos) : ScoreDefaults.getDefaultScore();
    }

    @Override
    public boolean isEligible()
    {
        // Eligible only while no fallback scorer is registered.
        return ScorerHolder.fallback == null;
    }
}
