// Stand-in for the game's per-position biome lookup: reads the biome from the world, and keeps an optional custom
// resolver (none until one is set).
package unnamed;

public class LootTableLookup {
    public static Resolver customResolver;

    public static LootTable lookup(WorldAccessor world, BlockPos pos) {
        return world.getBiome(pos);
    }

    // Turns a biome and position into a value.
    public interface Resolver {
        int resolve(LootTable table, BlockPos pos);
    }
}
