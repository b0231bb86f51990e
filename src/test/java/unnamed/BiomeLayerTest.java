package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class BiomeLayerTest {
    /** The input at the root of a chain: land (1) where (7x + 13z) is a multiple of 5, else 0. */
    private static final class LandMask extends Layer {
        LandMask() { super(0L); }

        @Override
        public int[] generateIslands(int x, int z, int width, int height) {
            int[] out = new int[width * height];
            for (int dz = 0; dz < height; ++dz)
                for (int dx = 0; dx < width; ++dx)
                    out[dx + dz * width] = Math.floorMod(7 * (x + dx) + 13 * (z + dz), 5) == 0 ? 1 : 0;
            return out;
        }
    }

    private static Layer chain(long seed) {
        return new IslandLayer2(seed + 1, new IslandLayer2(seed, new LandMask()));
    }

    @Test
    public void islandLayerChainIsFixedBySeedAndByCellNotByWindow() {
        int[] a = chain(100L).generateIslands(-8, -8, 16, 16);
        assertArrayEquals(a, chain(100L).generateIslands(-8, -8, 16, 16));
        assertFalse(Arrays.equals(a, chain(200L).generateIslands(-8, -8, 16, 16)));
        for (int v : a) assertTrue(v == 0 || v == 1);
        // each cell is seeded from its own coordinates, so a smaller window gives the same cells
        int[] part = chain(100L).generateIslands(-3, 2, 4, 3);
        for (int dz = 0; dz < 3; ++dz)
            for (int dx = 0; dx < 4; ++dx)
                assertEquals(a[(dx + 5) + (dz + 10) * 16], part[dx + dz * 4]);
    }

    @Test
    public void aWorldsBiomesDoNotRepeatOneCellAcrossAndThirtyOneBack() {
        World world = new World();
        world.setSeed(42L);
        int same = 0;
        // a layer cell is 4 blocks wide: cell (x, 31) against cell (x + 1, 0)
        for (int x = 0; x < 64; ++x)
            if (world.getBiome(new BlockPos(4 * x, 0, 124)) == world.getBiome(new BlockPos(4 * x + 4, 0, 0))) same++;
        assertTrue(same < 64);
    }

    @Test
    public void deepOceanReplacesOnlyEmptyCellsWithFourEmptyNeighbours() {
        GenLayer parent = new GenLayer(0L) {
            @Override
            public int[] getInts(int x, int z, int width, int height) {
                int[] out = new int[width * height];
                for (int dz = 0; dz < height; ++dz)
                    for (int dx = 0; dx < width; ++dx)
                        if (x + dx == 2 && z + dz == 2) out[dx + dz * width] = 1;
                return out;
            }
        };
        int[] out = new IslandLayer(0L, parent).getInts(0, 0, 5, 5);
        int deep = Biome.DEEP_OCEAN.biomeID;
        for (int z = 0; z < 5; ++z) {
            for (int x = 0; x < 5; ++x) {
                int expected = x == 2 && z == 2 ? 1 : Math.abs(x - 2) + Math.abs(z - 2) == 1 ? 0 : deep;
                assertEquals("cell " + x + "," + z, expected, out[x + z * 5]);
            }
        }
    }

    @Test
    public void edgeLayerPutsShoresBetweenLandAndOcean() {
        final int ocean = LootTable.ocean.biomeID, plains = LootTable.plains.biomeID, frozen = LootTable.frozenOcean.biomeID;
        // a 6 x 3 strip: ocean, plains, plains, plains, ocean, frozen ocean
        final int[] row = {ocean, plains, plains, plains, ocean, frozen};
        IntLayer parent = new IntLayer(0L) {
            @Override
            public int[] generateIntegers(int x, int z, int width, int height) {
                int[] out = new int[width * height];
                for (int dz = 0; dz < height; ++dz)
                    for (int dx = 0; dx < width; ++dx) {
                        int cx = x + dx;
                        out[dx + dz * width] = z + dz == 4 ? frozen : cx >= 0 && cx < row.length ? row[cx] : plains;
                    }
                return out;
            }
        };
        // under a row of frozen ocean to its north the ocean of row 5 is a frozen beach
        assertEquals(LootTable.frozenBeach.biomeID, new BiomeEdgeLayer(9L, parent).generateIntegers(0, 5, 6, 1)[0]);
        int[] out = new BiomeEdgeLayer(9L, parent).generateIntegers(0, 0, 6, 1);
        assertEquals(ocean, out[0]);
        assertEquals(LootTable.extremeHillsEdge.biomeID, out[1]);
        assertEquals(plains, out[2]);
        assertEquals(LootTable.extremeHillsEdge.biomeID, out[3]);
        assertEquals(LootTable.frozenBeach.biomeID, out[4]);
        assertEquals(frozen, out[5]);
        // a lone frozen ocean cell at (2, 2) in the ocean makes frozen beaches of its four neighbours only, and a
        // lone ocean cell in plains makes extreme hills edges of them
        for (int[] c : new int[][] {{ocean, frozen, LootTable.frozenBeach.biomeID, ocean}, {plains, ocean, LootTable.extremeHillsEdge.biomeID, plains}}) {
            out = new BiomeEdgeLayer(9L, parentWithOne(c[0], c[1])).generateIntegers(1, 1, 3, 3);
            out[4] = -1;
            assertArrayEquals(expectedAroundOne(c[2], c[3]), out);
        }
    }

    /** Cells (1, 1) to (3, 3) around a lone cell at (2, 2): its four neighbours are near, the corners far, the middle its own. */
    private static int[] expectedAroundOne(int near, int far) {
        return new int[] {far, near, far, near, -1, near, far, near, far};
    }

    private static IntLayer parentWithOne(final int around, final int one) {
        return new IntLayer(0L) {
            @Override
            public int[] generateIntegers(int x, int z, int width, int height) {
                int[] out = new int[width * height];
                for (int dz = 0; dz < height; ++dz)
                    for (int dx = 0; dx < width; ++dx) out[dx + dz * width] = x + dx == 2 && z + dz == 2 ? one : around;
                return out;
            }
        };
    }

    @Test
    public void edgeLayerTurnsOtherLandBesideOceanToStoneBeachAndInlandIcePlainsToSavanna() {
        final int ocean = LootTable.ocean.biomeID, desert = LootTable.desert.biomeID, jungle = LootTable.jungle.biomeID, ice = LootTable.ice.biomeID;
        final int[] row = {ocean, desert, desert, jungle, ocean, ice, ice};
        IntLayer parent = new IntLayer(0L) {
            @Override
            public int[] generateIntegers(int x, int z, int width, int height) {
                int[] out = new int[width * height];
                for (int dz = 0; dz < height; ++dz)
                    for (int dx = 0; dx < width; ++dx) {
                        int cx = x + dx;
                        out[dx + dz * width] = cx >= 0 && cx < row.length ? row[cx] : LootTable.plains.biomeID;
                    }
                return out;
            }
        };
        int[] out = new BiomeEdgeLayer(9L, parent).generateIntegers(0, 0, 7, 1);
        // desert beside the ocean, desert inland, jungle beside the ocean, ice beside it, ice inland
        int[] expected = {ocean, LootTable.stoneBeach.biomeID, desert, jungle, ocean, ice, LootTable.savanna.biomeID};
        assertArrayEquals(expected, out);
        // a lone ocean cell makes stone beach of the desert on its four sides only, and keeps ice there
        for (int[] c : new int[][] {{desert, LootTable.stoneBeach.biomeID, desert}, {ice, ice, LootTable.savanna.biomeID}}) {
            out = new BiomeEdgeLayer(9L, parentWithOne(c[0], ocean)).generateIntegers(1, 1, 3, 3);
            out[4] = -1;
            assertArrayEquals(expectedAroundOne(c[1], c[2]), out);
        }
    }

    @Test
    public void islandLayerNeverWearsAwayLandOfKindFourAndAlwaysSpreadsItToItsDiagonals() {
        final int[] kind = {4};
        Layer one = new Layer(0L) {
            @Override
            public int[] generateIslands(int x, int z, int width, int height) {
                int[] out = new int[width * height];
                for (int dz = 0; dz < height; ++dz)
                    for (int dx = 0; dx < width; ++dx) if (x + dx == 2 && z + dz == 2) out[dx + dz * width] = kind[0];
                return out;
            }
        };
        for (long seed = 0; seed < 20; ++seed) {
            int[] out = new IslandLayer2(seed, one).generateIslands(0, 0, 5, 5);
            for (int z = 0; z < 5; ++z)
                for (int x = 0; x < 5; ++x)
                    assertEquals("cell " + x + "," + z, Math.abs(x - 2) == Math.abs(z - 2) && Math.abs(x - 2) < 2 ? 4 : 0, out[x + z * 5]);
        }
        // land of another kind beside empty diagonals wears away on one seed in five
        kind[0] = 1;
        int worn = 0;
        for (long seed = 0; seed < 20; ++seed) if (new IslandLayer2(seed, one).generateIslands(0, 0, 5, 5)[12] == 0) worn++;
        assertTrue(worn > 0 && worn < 20);
        // land round a single empty cell: only the cells with that cell on a diagonal may wear away, the rest stays
        Layer holed = new Layer(0L) {
            @Override
            public int[] generateIslands(int x, int z, int width, int height) {
                int[] out = new int[width * height];
                for (int dz = 0; dz < height; ++dz)
                    for (int dx = 0; dx < width; ++dx) out[dx + dz * width] = x + dx == 2 && z + dz == 2 ? 0 : 1;
                return out;
            }
        };
        for (long seed = 0; seed < 20; ++seed) {
            int[] out = new IslandLayer2(seed, holed).generateIslands(0, 0, 5, 5);
            for (int i = 0; i < 25; ++i) if (i != 12 && (Math.abs(i % 5 - 2) != 1 || Math.abs(i / 5 - 2) != 1)) assertEquals("cell " + i, 1, out[i]);
        }
    }
}
