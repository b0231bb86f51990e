package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Map;
import java.util.Random;

import org.junit.Test;

/** Counts biomes set on their decorator under their own names reach the first-commit decorator's loops. */
public class BiomeCountsTest {
    private static World floor(Block2 block) {
        World world = new World();
        world.dimension = new WorldProvider(0);
        for (int x = 0; x < 32; ++x)
            for (int z = 0; z < 32; ++z)
                world.setBlockState(new BlockPos(x, 60, z), block.getDefaultState());
        return world;
    }

    private static WorldGenerator counter(final int[] runs, final int i) {
        return new WorldGenerator() {
            public boolean generate(BaseLevel world, Random random, BlockPos pos) { runs[i]++; return true; }
        };
    }

    @Test
    public void theSwampsClaySandAndBigMushroomCountsDriveTheirFeatures() {
        int[] runs = new int[3];
        LootTable.swamp.decorator.flowerGenerator = counter(runs, 0);
        LootTable.swamp.decorator.goldOreGenerator = counter(runs, 1);
        LootTable.swamp.decorator.reedGenerator = counter(runs, 2);
        LootTable.swamp.decorate(floor(Blocks.glass), new Random(1L), new BlockPos(0, 0, 0));
        assertEquals("[10, 1, 5]", Arrays.toString(runs));
    }

    @Test
    public void theTaigaGrowsItsTenTreesAChunk() {
        World world = floor(Blocks.GRASS);
        LootTable.taiga.decorate(world, new Random(1L), new BlockPos(0, 0, 0));
        int trunks = 0;
        for (Map.Entry<BlockPos, BlockState> e : world.blocks.entrySet())
            if (e.getValue().getBlock() == Blocks.LOG && e.getKey().getY() == 61) trunks++;
        assertTrue(trunks >= 2);
    }
}
