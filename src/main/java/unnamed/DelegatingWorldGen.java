package unnamed;

import java.util.Random;

class DelegatingWorldGen extends BiomeVariant {
    private static final String LINK_ID = "CL_00000172";
    final WorldGenHolder outer;

    DelegatingWorldGen(WorldGenHolder holder, int id, LootTable table) {
        super(id, table);
        this.outer = holder;
    }

    @Override
    public void decorate(World world, Random random, BlockPos pos) {
        this.wrappedBiome.decorate(world, random, pos);
    }
}
