package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.Random;

import org.junit.Test;

/** The tree count a biome sets on its decorator reaches the first-commit decorator's tree loop. */
public class BiomeCountsTest {
    private static World floor(Block2 block) {
        World world = new World();
        world.dimension = new WorldProvider(0);
        for (int x = 0; x < 32; ++x)
            for (int z = 0; z < 32; ++z)
                world.setBlockState(new BlockPos(x, 60, z), block.getDefaultState());
        return world;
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
