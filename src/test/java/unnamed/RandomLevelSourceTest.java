package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.Random;

import org.junit.Test;

public class RandomLevelSourceTest {
    private static ChunkPrimer generate(long seed, int chunkX, int chunkZ) {
        World world = new World();
        world.setSeed(seed);
        world.setBiome(LootTable.plains);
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

    private static boolean solid(ChunkPrimer p, int x, int y, int z) {
        return p.getBlockState(x, y, z).getBlock() == Blocks.STONE;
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

    @Test
    public void theIslandsTopFadesIntoOpenAirFarBelowTheTopOfItsColumns() {
        ChunkPrimer chunk = generate(42L, 0, 0);
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z) {
                assertSame(Blocks.STONE, chunk.getBlockState(x, 40, z).getBlock());
                // above the sample at y 56 the density is pulled toward -3000, so the island ends well below y 80
                for (int y = 80; y < 128; ++y) assertTrue(chunk.getBlockState(x, y, z).getBlock() != Blocks.STONE);
            }
        // the density runs linearly between noise samples 4 blocks apart upward and 8 apart across,
        // so where both ends are alike the blocks between them are too
        for (int a = 0; a < 16; ++a)
            for (int c = 0; c < 8; ++c)
                for (int y = 0; y < 124; ++y) {
                    int low = y / 4 * 4;
                    if (solid(chunk, a, low, c) == solid(chunk, a, low + 4, c)) assertEquals(solid(chunk, a, low, c), solid(chunk, a, y, c));
                    if (solid(chunk, 0, y, a) == solid(chunk, 8, y, a)) assertEquals(solid(chunk, 0, y, a), solid(chunk, c, y, a));
                    if (solid(chunk, a, y, 0) == solid(chunk, a, y, 8)) assertEquals(solid(chunk, a, y, 0), solid(chunk, a, y, c));
                }
    }

    /** Populates chunk (0, 0) over a grass floor at y 60; the spruce trees of the wrapped biome come up as logs. */
    private static World populate(long seed) {
        World world = new World();
        world.dimension = new WorldProvider(0);
        for (int x = 0; x < 32; ++x)
            for (int z = 0; z < 32; ++z)
                world.setBlockState(new BlockPos(x, 60, z), Blocks.GRASS.getDefaultState());
        world.setBiome(new DirtBiome(201, new MegaTaigaBiome(200, 0)));
        world.random = new Random(seed);
        new RandomLevelSource(world, seed).populate(null, 0, 0);
        return world;
    }

    @Test
    public void populatingRunsTheBiomesDecoratorWhichGrowsItsTreesOnTheGround() {
        int logs = 0;
        for (long seed = 1; seed <= 4; ++seed) {
            World world = populate(seed);
            assertEquals(world.blocks, populate(seed).blocks);
            for (Map.Entry<BlockPos, BlockState> e : world.blocks.entrySet()) {
                BlockPos p = e.getKey();
                if (e.getValue().getBlock() != Blocks.LOG) continue;
                logs++;
                // trunks stand on the floor (y 60 and above), in the area the chunk decorates (offsets 8..23)
                assertTrue(p.getY() >= 60 && p.getX() >= 8 && p.getX() < 24 && p.getZ() >= 8 && p.getZ() < 24);
            }
        }
        assertTrue(logs > 0);
    }
}
