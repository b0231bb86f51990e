// Stand-in for the game's crop growth helper: the growth chance of a plant at a position; with no soil model here
// every plant gets the same chance, 1.
package unnamed;

public class CropsBlock {
    public static float getGrowthChance(Block block, World world, BlockPos pos) {
        return 1.0F;
    }
}
