// Stand-in for the game's biome colour lookup: gives a plain colour (white) for water anywhere.
package unnamed;

public class BiomeColors {
    public static int getWaterColor(WorldAccessor world, BlockPos pos) {
        return 16777215;
    }
}
