package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RandomLevelSourceTest {
    private static ChunkPrimer generate(long seed, int chunkX, int chunkZ) {
        World world = new World();
        world.setSeed(seed);
        world.getWorldInfo().setBiome(LootTable.plains);
        Chunk chunk = new RandomLevelSource(world, seed).generateChunk(chunkX, chunkZ);
        assertEquals(LootTable.plains.biomeID, chunk.getBiomeArray()[100]);
        return chunk.getPrimer();
    }

    private static int stone(ChunkPrimer p) {
        int n = 0;
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z)
                for (int y = 0; y < 256; ++y)
                    if (p.getBlockState(x, y, z).getBlock() == Blocks.STONE) {
                        n++;
                        assertTrue(y < 128);
                    }
        return n;
    }

    private static int differences(ChunkPrimer a, ChunkPrimer b) {
        int n = 0;
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z)
                for (int y = 0; y < 256; ++y)
                    if (a.getBlockState(x, y, z) != b.getBlockState(x, y, z)) n++;
        return n;
    }

    @Test
    public void islandTerrainIsFixedBySeedAndThinsOutAwayFromTheOrigin() {
        ChunkPrimer chunk = generate(42L, 1, 0);
        assertEquals(0, differences(chunk, generate(42L, 1, 0)));
        assertTrue(differences(chunk, generate(43L, 1, 0)) > 0);
        assertTrue(stone(chunk) > 1000);
        // far from the origin the density offset is -100, so nothing is solid
        assertEquals(0, stone(generate(42L, 40, -3)));
    }
}
