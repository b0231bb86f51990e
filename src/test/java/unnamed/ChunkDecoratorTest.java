package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import org.junit.Test;

public class ChunkDecoratorTest {
    /** The features the decorator asks its biome for: a tree, a flower kind and a grass feature. */
    private static final FeatureSource BIOME = new FeatureSource() {
        public TreeFeature createTree(Random random) { return new TreeFeature(); }
        public FlowerType getBiome(Random random, BlockPos pos) { return FlowerType.DANDELION; }
        public WorldGenerator createGrass(Random random) { return new WorldGenerator(); }
    };

    /** A world with a mycelium floor at y 60 under the area the chunk at (0, 0) decorates: mushrooms stay on it in any light. */
    private static World floorWorld() {
        World world = new World();
        world.dimension = new WorldProvider(0);
        for (int x = 0; x < 32; ++x)
            for (int z = 0; z < 32; ++z)
                world.setBlockState(new BlockPos(x, 60, z), Blocks.MYCELIUM.getDefaultState());
        return world;
    }

    /** The blocks the decorator added, by position. */
    private static Map<String, Block2> decorate(long seed) {
        World world = floorWorld();
        ChunkDecorator decorator = new ChunkDecorator();
        decorator.mushroomsPerChunk = 8;
        decorator.decorate(world, new Random(seed), BIOME, new BlockPos(0, 0, 0));
        Map<String, Block2> placed = new TreeMap<String, Block2>();
        for (int x = -8; x < 40; ++x)
            for (int z = -8; z < 40; ++z)
                for (int y = 0; y < 256; ++y) {
                    BlockPos pos = new BlockPos(x, y, z);
                    if (!world.isAirBlock(pos) && world.getBlockState(pos).getBlock() != Blocks.MYCELIUM) {
                        placed.put(x + "," + y + "," + z, world.getBlockState(pos).getBlock());
                        // the mushrooms only stand on the floor
                        assertEquals(61, y);
                        assertSame(Blocks.MYCELIUM, world.getBlockState(pos.down()).getBlock());
                    }
                }
        return placed;
    }

    @Test
    public void decoratingPlacesMushroomsOnTheFloorTheSameWayForTheSameSeed() {
        Map<String, Block2> placed = decorate(1L);
        assertTrue(placed.containsValue(Blocks.BROWN_MUSHROOM));
        for (Block2 b : placed.values()) assertTrue(b == Blocks.BROWN_MUSHROOM || b == Blocks.RED_MUSHROOM);
        // the tries are drawn 8 to 23 blocks into the chunk, so brown clusters (7 blocks either way) reach past its middle
        int farX = 0, farZ = 0;
        for (Map.Entry<String, Block2> e : placed.entrySet()) {
            String[] xyz = e.getKey().split(",");
            if (e.getValue() == Blocks.BROWN_MUSHROOM) farX = Math.max(farX, Integer.parseInt(xyz[0]));
            if (e.getValue() == Blocks.BROWN_MUSHROOM) farZ = Math.max(farZ, Integer.parseInt(xyz[2]));
        }
        assertTrue(farX >= 16 && farZ >= 16);
        assertEquals(placed, decorate(1L));
        assertTrue(!placed.equals(decorate(2L)));
    }

    @Test
    public void mushroomsStayOnTheMegaTaigasPodzolInFullLightToo() {
        // the mega taiga tops its ground with dirt of the podzol variant
        World world = floorWorld();
        for (BlockPos pos : new java.util.ArrayList<BlockPos>(world.blocks.keySet()))
            world.setBlockState(pos, Blocks.DIRT.getDefaultState().withProperty(WoolBlocks.VARIANT, DirtType.PODZOL));
        ChunkDecorator decorator = new ChunkDecorator();
        decorator.mushroomsPerChunk = 8;
        decorator.decorate(world, new Random(1L), BIOME, new BlockPos(0, 0, 0));
        int mushrooms = 0;
        for (BlockState state : world.blocks.values()) if (state.getBlock() == Blocks.BROWN_MUSHROOM) mushrooms++;
        assertTrue(mushrooms > 0);
    }

    @Test
    public void oneDecoratorDecoratesChunkAfterChunkButNotOneInsideAnother() {
        final World world = floorWorld();
        final ChunkDecorator decorator = new ChunkDecorator();
        decorator.decorate(world, new Random(3L), BIOME, new BlockPos(0, 0, 0));
        decorator.decorate(world, new Random(4L), BIOME, new BlockPos(0, 0, 0));

        FeatureSource reentrant = new FeatureSource() {
            public TreeFeature createTree(Random random) {
                decorator.decorate(world, random, BIOME, new BlockPos(0, 0, 0));
                return new TreeFeature();
            }
            public FlowerType getBiome(Random random, BlockPos pos) { return FlowerType.POPPY; }
            public WorldGenerator createGrass(Random random) { return new WorldGenerator(); }
        };
        ChunkDecorator fresh = new ChunkDecorator();
        fresh.treesPerChunk = 1;
        // the tree source decorates with another decorator: allowed
        fresh.decorate(world, new Random(5L), reentrant, new BlockPos(0, 0, 0));
        decorator.treesPerChunk = 1;
        try {
            decorator.decorate(world, new Random(6L), reentrant, new BlockPos(0, 0, 0));
            throw new AssertionError("a decoration inside another on the same decorator must fail");
        } catch (RuntimeException e) {
            assertEquals("Already decorating", e.getMessage());
        }
    }

    @Test
    public void deadBushesAreSetInTheAirJustAboveTheGround() {
        World world = new World();
        world.dimension = new WorldProvider(0);
        for (int x = 0; x < 32; ++x)
            for (int z = 0; z < 32; ++z)
                for (int y = 0; y <= 60; ++y)
                    world.setBlockState(new BlockPos(x, y, z), Blocks.STONE.getDefaultState());
        int ground = world.blocks.size();
        ChunkDecorator decorator = new ChunkDecorator();
        decorator.deadBushesPerChunk = 8;
        decorator.decorate(world, new Random(2L), BIOME, new BlockPos(0, 0, 0));
        // each try walks down to the ground and sets the bush up to 3 blocks above or below it, where there is air
        for (Map.Entry<BlockPos, BlockState> e : world.blocks.entrySet()) {
            if (e.getValue().getBlock() == Blocks.STONE) continue;
            assertSame(Blocks.grass, e.getValue().getBlock());
            assertTrue(e.getKey().getY() >= 61 && e.getKey().getY() <= 63);
        }
        assertTrue(world.blocks.size() > ground);
    }

    @Test
    public void theTaigasPlainTreesAreSwampTreesHungWithVines() {
        World world = new World();
        world.dimension = new WorldProvider(0);
        for (int x = 0; x < 32; ++x)
            for (int z = 0; z < 32; ++z)
                world.setBlockState(new BlockPos(x, 60, z), Blocks.GRASS.getDefaultState());
        ChunkDecorator decorator = new ChunkDecorator();
        decorator.treesPerChunk = 6;
        decorator.decorate(world, new Random(3L), LootTable.taiga, new BlockPos(0, 0, 0));
        int logs = 0, vines = 0;
        for (Map.Entry<BlockPos, BlockState> e : world.blocks.entrySet()) {
            if (e.getValue().getBlock() == Blocks.LOG) logs++;
            if (e.getValue().getBlock() == Blocks.VINE) {
                vines++;
                assertTrue(e.getKey().getY() > 60);
            }
        }
        assertTrue(logs > 0 && vines > 0);
    }

    /** The heights an ore-style placement of 200 attempts picks, lowest and highest. */
    private static int[] heights(boolean triangular, int min, int max) {
        final int[] range = {Integer.MAX_VALUE, Integer.MIN_VALUE};
        WorldGenerator record = new WorldGenerator() {
            public boolean generate(BaseLevel world, Random random, BlockPos pos) {
                range[0] = Math.min(range[0], pos.getY());
                range[1] = Math.max(range[1], pos.getY());
                return true;
            }
        };
        ChunkDecorator decorator = new ChunkDecorator();
        decorator.world = floorWorld();
        decorator.random = new Random(7L);
        decorator.blockPosFactory = new BlockPos(0, 0, 0);
        if (triangular) decorator.generateInRangeTriangular(200, record, min, max);
        else decorator.generateInRange(200, record, min, max);
        return range;
    }

    @Test
    public void orePlacementHeightsFollowTheBoundsSwappedOrWidenedWhereNeeded() {
        assertEquals("[10, 39]", java.util.Arrays.toString(heights(false, 40, 10)));
        assertEquals("[10, 10]", java.util.Arrays.toString(heights(false, 10, 10)));
        assertEquals("[254, 254]", java.util.Arrays.toString(heights(false, 255, 255)));
        // the sum of two draws: 16 and 16 give 0..30
        int[] t = heights(true, 16, 16);
        assertTrue(t[0] >= 0 && t[1] <= 30 && t[1] - t[0] > 20);
    }
}
