// Stand-in for the game's biome lookup for colour values: keeps the biome set for each position
// (Biome.DEFAULT where none was set) and an optional override for the value.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class BiomeLookup {
    /** Gives the value for a biome at a position in place of the biome's own, when set. */
    public interface Override {
        int getValue(Biome biome, BlockPos pos);
    }

    public static Override override;
    private static final Map<BlockPos, Biome> biomes = new HashMap<BlockPos, Biome>();

    public static Biome getBiome(BlockAccess access, BlockPos pos) {
        Biome biome = biomes.get(pos);
        return biome != null ? biome : Biome.DEFAULT;
    }
}
