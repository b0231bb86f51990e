/*
 * Scores a position's loot table with the custom resolver when one is set, otherwise from the
 * score file if it exists, otherwise from baseScore.
 */
package unnamed;

final class StackSizeResolver implements Scorer {
   @Override
   public int score(WorldAccessor world, BlockPos pos) {
      LootTable table = LootTableLookup.lookup(world, pos);
      return LootTableLookup.customResolver != null?LootTableLookup.customResolver.resolve(table, pos):(ScoreFileReader.scoreFile.exists()?ScoreFileReader.readScore(table, ScoreFileReader.scoreFile):table.baseScore);
   }

   @Override
   public boolean isEligible() {
      return false;
   }
}
