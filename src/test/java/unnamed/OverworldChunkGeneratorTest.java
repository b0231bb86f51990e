package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OverworldChunkGeneratorTest {
    /** Terrain settings in the shape the generator reads from its settings string. */
    private static final String SETTINGS = "{coordinateScale:684.412,heightScale:684.412,lowerLimitScale:512,upperLimitScale:512,"
        + "selectorNoiseScaleX:80,selectorNoiseScaleY:160,selectorNoiseScaleZ:80,baseSize:8.5,stretchY:12,"
        + "biomeDepthWeight:1,biomeScaleWeight:1,temperatureNoiseScaleX:200,temperatureNoiseScaleZ:200,"
        + "temperatureNoiseScaleExponent:0.5,seaLevel:63,useCaves:true}";

    /** The mesa of the biome registry, whose surface pass the generator runs. */
    private static final LootTable MESA = LootTable.mesa;

    private static Chunk generate(long seed, int chunkX, int chunkZ) {
        return generate(seed, chunkX, chunkZ, SETTINGS);
    }

    private static Chunk generate(long seed, int chunkX, int chunkZ, String settings) {
        World world = new World();
        world.setSeed(seed);
        world.setBiome(MESA);
        return new OverworldChunkGenerator(world, seed, false, settings).provideChunk(chunkX, chunkZ);
    }

    private static int differences(ChunkPrimer a, ChunkPrimer b) {
        int n = 0;
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z)
                for (int y = 0; y < 256; ++y)
                    if (a.getBlockState(x, y, z) != b.getBlockState(x, y, z)) ++n;
        return n;
    }

    @Test
    public void noOptionsStringGivesTheChunkOfAnEmptyOne() {
        assertEquals(0, differences(generate(42L, 3, -2, "").getPrimer(), generate(42L, 3, -2, null).getPrimer()));
    }

    @Test
    public void theBeachOfTheBiomeListTopsItsColumnsWithSand() {
        World world = new World();
        world.setSeed(42L);
        world.setBiome(LootTable.keptShoreBiome);
        ChunkPrimer p = new OverworldChunkGenerator(world, 42L, false, SETTINGS).provideChunk(3, -2).getPrimer();
        int sand = 0;
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z) {
                int top = 255;
                while (top > 0 && (p.getBlockState(x, top, z).getBlock() == Blocks.AIR || p.getBlockState(x, top, z).getBlock() == Blocks.WATER)) --top;
                if (p.getBlockState(x, top, z).getBlock() == Blocks.SAND && p.getBlockState(x, top - 1, z).getBlock() == Blocks.SAND) sand++;
            }
        assertTrue(sand > 128);
    }

    @Test
    public void sameSeedGivesTheSameChunkAndAnotherSeedAnother() {
        Chunk chunk = generate(42L, 3, -2);
        Chunk again = generate(42L, 3, -2);
        ChunkPrimer p = chunk.getPrimer();
        // a chunk made after another by the same generator is the same as one made first
        World world = new World();
        world.setSeed(42L);
        world.setBiome(MESA);
        OverworldChunkGenerator generator = new OverworldChunkGenerator(world, 42L, false, SETTINGS);
        generator.provideChunk(0, 0);
        assertEquals(0, differences(p, generator.provideChunk(3, -2).getPrimer()));
        Chunk other = generate(43L, 3, -2);

        assertEquals(3, chunk.xPosition);
        assertEquals(-2, chunk.zPosition);
        assertEquals(0, differences(p, again.getPrimer()));
        assertTrue(differences(p, other.getPrimer()) > 0);

        int solid = 0, water = 0, capped = 0;
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                // the biome's surface pass puts bedrock at the bottom of every column
                assertSame(Blocks.bedrock, p.getBlockState(x, 0, z).getBlock());
                assertEquals(37, chunk.getBiomeArray()[z * 16 + x]);
                for (int y = 1; y < 256; ++y) {
                    Block2 block = p.getBlockState(x, y, z).getBlock();
                    if (block == Blocks.WATER) {
                        water++;
                        assertTrue(y < 63);
                    } else if (block != Blocks.AIR) {
                        solid++;
                    }
                }
                // the column ends in open space: the top samples are pulled down to -10
                assertSame(Blocks.AIR, p.getBlockState(x, 255, z).getBlock());
                int top = 255;
                while (top > 0 && (p.getBlockState(x, top, z).getBlock() == Blocks.AIR || p.getBlockState(x, top, z).getBlock() == Blocks.WATER)) --top;
                if (p.getBlockState(x, top, z).getBlock() != Blocks.STONE) capped++;
            }
        }
        assertTrue(solid > 16 * 16 * 20);
        // with the sea raised to 130 the open space below it is water, and above it air
        ChunkPrimer sea = generate(42L, 3, -2, SETTINGS.replace("seaLevel:63", "seaLevel:130")).getPrimer();
        assertSame(Blocks.WATER, sea.getBlockState(0, 129, 0).getBlock());
        assertSame(Blocks.AIR, sea.getBlockState(0, 130, 0).getBlock());
        // the biome's surface replaced the stone at the top of the columns
        assertTrue(capped > 128);
    }

    @Test
    public void cavesCarveAirOnlyOutOfSolidBlocksAndTheMesasClay() {
        // find a chunk the carver reaches, then compare it with the same chunk made without caves
        String noCaves = SETTINGS.replace("useCaves:true", "useCaves:false");
        int carved = 0, clay = 0;
        for (int cx = 1; cx < 8 && carved == 0; ++cx) {
            ChunkPrimer with = generate(4L, cx, 0).getPrimer();
            ChunkPrimer without = generate(4L, cx, 0, noCaves).getPrimer();
            for (int x = 0; x < 16; ++x)
                for (int z = 0; z < 16; ++z)
                    for (int y = 0; y < 256; ++y) {
                        Block2 before = without.getBlockState(x, y, z).getBlock();
                        Block2 after = with.getBlockState(x, y, z).getBlock();
                        if (before != after) {
                            carved++;
                            if (before == Blocks.hardenedClay || before == Blocks.terracotta) clay++;
                            assertTrue(before != Blocks.AIR && before != Blocks.bedrock);
                            // carved blocks become air, and lava at y 10 and below, as in a ravine
                            assertSame(y <= 10 ? Blocks.LAVA : Blocks.AIR, after);
                        }
                    }
        }
        assertTrue(carved > 0);
        // the mesa's clay layers are carved as the stone under them is
        assertTrue(clay > 0);
        // a tunnel along y 12 turns its cut at y 10 to lava and leaves y 11 air
        ChunkPrimer low = new ChunkPrimer();
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z)
                for (int y = 1; y <= 61; ++y) low.setBlockState(x, y, z, Blocks.STONE.getDefaultState());
        new CaveGenerator().carveCaveTunnel(1L, 0, 0, low, 8.0D, 12.0D, 8.0D, 3.0F, 0.0F, 0.0F, 0, 4, 1.0D);
        assertSame(Blocks.LAVA, low.getBlockState(10, 10, 8).getBlock());
        assertSame(Blocks.AIR, low.getBlockState(10, 11, 8).getBlock());
    }

    @Test
    public void withStructuresOnTheChunkGeneratorCarvesRavinesOutOfStoneDirtAndGrass() {
        String plain = SETTINGS.replace("useCaves:true", "useCaves:false");
        String ravines = plain.replace("useCaves:false", "useCaves:false,useRavines:true");
        int carved = 0;
        for (int cx = 0; cx < 16 && carved == 0; ++cx) {
            World world = new World();
            world.setSeed(5L);
            world.setBiome(MESA);
            ChunkPrimer with = new OverworldChunkGenerator(world, 5L, true, ravines).provideChunk(cx, 0).getPrimer();
            ChunkPrimer without = generate(5L, cx, 0, plain).getPrimer();
            for (int x = 0; x < 16; ++x)
                for (int z = 0; z < 16; ++z)
                    for (int y = 0; y < 256; ++y) {
                        Block2 before = without.getBlockState(x, y, z).getBlock();
                        Block2 after = with.getBlockState(x, y, z).getBlock();
                        if (before != after && after != MESA.topBlock.getBlock()) {
                            carved++;
                            assertTrue(before == Blocks.STONE || before == Blocks.DIRT || before == Blocks.GRASS);
                            // the ravine floor, y 10 and below, fills with lava
                            assertSame(y <= 10 ? Blocks.LAVA : Blocks.AIR, after);
                        }
                    }
        }
        assertTrue(carved > 0);
        // a ravine along y 12 turns its cut at y 10 to lava and leaves y 11 air; it cuts a dirt layer at y 14
        // but not a clay layer at y 16
        ChunkPrimer low = new ChunkPrimer();
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z)
                for (int y = 1; y <= 61; ++y) low.setBlockState(x, y, z, (y == 14 ? Blocks.DIRT : y == 16 ? Blocks.HARDENED_CLAY : Blocks.STONE).getDefaultState());
        new CaveGenerator2().carveWorm(1L, 0, 0, low, 8.0D, 12.0D, 8.0D, 3.0F, 0.0F, 0.0F, 0, 8, 3.0D);
        assertSame(Blocks.LAVA, low.getBlockState(10, 10, 8).getBlock());
        assertSame(Blocks.AIR, low.getBlockState(10, 11, 8).getBlock());
        assertSame(Blocks.AIR, low.getBlockState(10, 14, 8).getBlock());
        assertSame(Blocks.HARDENED_CLAY, low.getBlockState(10, 16, 8).getBlock());
    }

    /** The height of the top block under open air or water of each column of a plains chunk of seed 42. */
    private static int[][] plainsHeights(int chunkX, int chunkZ) {
        ChunkPrimer p = surface(LootTable.plains, chunkX, chunkZ);
        int[][] h = new int[16][16];
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z) {
                int top = 255;
                while (top > 0 && (p.getBlockState(x, top, z).getBlock() == Blocks.AIR || p.getBlockState(x, top, z).getBlock() == Blocks.WATER)) --top;
                h[x][z] = top;
            }
        return h;
    }

    @Test
    public void theTerrainRunsOnSmoothlyWithinAChunkAndAcrossItsBorders() {
        // the blocks interpolate the noise samples of the chunk's 5 x 5 columns, the outer ones shared with the next chunks
        int[][] h = plainsHeights(3, -2), east = plainsHeights(4, -2), south = plainsHeights(3, -1);
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z) {
                if (x < 15) assertTrue(Math.abs(h[x][z] - h[x + 1][z]) <= 5);
                if (z < 15) assertTrue(Math.abs(h[x][z] - h[x][z + 1]) <= 5);
            }
        for (int i = 0; i < 16; ++i) {
            assertTrue(Math.abs(h[15][i] - east[0][i]) <= 2);
            assertTrue(Math.abs(h[i][15] - south[i][0]) <= 2);
        }
    }

    /** The biome ids of chunk (0, 0) of a world of the seed that is not set to one biome. */
    private static byte[] layerBiomes(long seed) {
        World world = new World();
        world.setSeed(seed);
        return new OverworldChunkGenerator(world, seed, false, SETTINGS).provideChunk(0, 0).getBiomeArray();
    }

    @Test
    public void aWorldNotSetToOneBiomeTakesItsBiomesFromTheLayersOfItsSeed() {
        byte[] ids = layerBiomes(1L);
        assertTrue(java.util.Arrays.equals(ids, layerBiomes(1L)));
        assertFalse(java.util.Arrays.equals(ids, layerBiomes(7L)));
        int ocean = LootTable.ocean.biomeID, plains = LootTable.plains.biomeID, edge = LootTable.extremeHillsEdge.biomeID, deep = Biome.DEEP_OCEAN.biomeID;
        java.util.Set<Integer> seen = new java.util.HashSet<Integer>();
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z) {
                int id = ids[z * 16 + x];
                seen.add(id);
                for (int[] d : new int[][] {{1, 0}, {0, 1}}) {
                    if (x + d[0] > 15 || z + d[1] > 15) continue;
                    int next = ids[(z + d[1]) * 16 + x + d[0]];
                    boolean sea = id == ocean || id == deep, nextSea = next == ocean || next == deep;
                    // the edge layer turns plains beside the sea into its edge, and the deep ocean
                    // lies only among ocean
                    assertFalse(id == plains && nextSea || next == plains && sea);
                    assertFalse(id == deep && !nextSea || next == deep && !sea);
                }
            }
        assertEquals(new java.util.HashSet<Integer>(java.util.Arrays.asList(ocean, plains, edge, deep)), seen);
    }

    /** Chunk (chunkX, 0) of seed 42, caves off, made all of the biome. */
    private static ChunkPrimer surface(LootTable biome, int chunkX) {
        return surface(biome, chunkX, 0);
    }

    private static ChunkPrimer surface(LootTable biome, int chunkX, int chunkZ) {
        World world = new World();
        world.setSeed(42L);
        world.setBiome(biome);
        return new OverworldChunkGenerator(world, 42L, false, SETTINGS.replace("useCaves:true", "useCaves:false")).provideChunk(chunkX, chunkZ).getPrimer();
    }

    @Test
    public void theMegaTaigaAndTheSwampLayTheirOwnSurfaces() {
        // the mega taiga's pass tops the columns with grass, podzol (noise above -0.95) or coarse dirt (above 1.75)
        ChunkPrimer taiga = surface(LootTable.MEGA_TAIGA, 0);
        java.util.Set<BlockState> tops = new java.util.HashSet<BlockState>();
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z) {
                int top = 255;
                while (taiga.getBlockState(x, top, z).getBlock() == Blocks.AIR) --top;
                tops.add(taiga.getBlockState(x, top, z));
            }
        BlockState dirt = Blocks.DIRT.getDefaultState();
        assertEquals(new java.util.HashSet<BlockState>(java.util.Arrays.asList(Blocks.GRASS.getDefaultState(),
            dirt.withProperty(WoolBlocks.VARIANT, DirtType.PODZOL), dirt.withProperty(WoolBlocks.VARIANT, DirtType.COARSE_DIRT))), tops);
        // the plain taiga, the kind's other variant, keeps its grass top over the same ground
        ChunkPrimer plainTaiga = surface(LootTable.taiga, 0);
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z) {
                int top = 255;
                while (plainTaiga.getBlockState(x, top, z).getBlock() == Blocks.AIR) --top;
                assertEquals(Blocks.GRASS.getDefaultState(), plainTaiga.getBlockState(x, top, z));
            }
        // grass where its noise is at or below -0.95, podzol above it
        ChunkPrimer p = new ChunkPrimer();
        for (int y = 1; y <= 64; ++y) for (int x = 0; x < 2; ++x) p.setBlockState(x, y, 0, Blocks.STONE.getDefaultState());
        LootTable.MEGA_TAIGA.generateTerrain(new World(), new java.util.Random(1L), p, 0, 0, -1.0D);
        LootTable.MEGA_TAIGA.generateTerrain(new World(), new java.util.Random(1L), p, 0, 1, 0.0D);
        assertEquals(Blocks.GRASS.getDefaultState(), p.getBlockState(0, 64, 0));
        assertEquals(dirt.withProperty(WoolBlocks.VARIANT, DirtType.PODZOL), p.getBlockState(1, 64, 0));
        // the swamp's pass turns a top at y 62 into water, with a snow layer on it where its noise is low
        ChunkPrimer swamp = surface(LootTable.swamp, -8);
        int snow = 0;
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z)
            {
                if (swamp.getBlockState(x, 63, z).getBlock() == Blocks.snowLayer) {
                    snow++;
                    assertSame(Blocks.WATER, swamp.getBlockState(x, 62, z).getBlock());
                }
                // and then lays the plain surface: no column's ground is bare stone
                int top = 255;
                while (swamp.getBlockState(x, top, z).getBlock() == Blocks.AIR || swamp.getBlockState(x, top, z).getBlock() == Blocks.WATER
                    || swamp.getBlockState(x, top, z).getBlock() == Blocks.snowLayer) --top;
                assertTrue(swamp.getBlockState(x, top, z).getBlock() != Blocks.STONE);
            }
        assertTrue(snow > 0);
        // a top at y 62 that is water already is left as it is, with no snow layer on it
        ChunkPrimer sea = new ChunkPrimer();
        for (int x = 0; x < 16; ++x) for (int z = 0; z < 16; ++z) sea.setBlockState(x, 62, z, Blocks.WATER.getDefaultState());
        for (int x = 0; x < 16; ++x) for (int z = 0; z < 16; ++z) LootTable.swamp.generateTerrain(new World(), new java.util.Random(1L), sea, -128 + x, z, 0.0D);
        for (int x = 0; x < 16; ++x) for (int z = 0; z < 16; ++z) assertSame(Blocks.AIR, sea.getBlockState(x, 63, z).getBlock());
    }

    @Test
    public void theSwampsMutationLaysTheSwampsWaterAndSnow() {
        ChunkPrimer swamp = surface(LootTable.swamp, -8);
        ChunkPrimer mutated = surface(LootTable.swamp.createMutatedBiome(134), -8);
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z)
                for (int y = 62; y <= 63; ++y)
                    assertSame(swamp.getBlockState(x, y, z), mutated.getBlockState(x, y, z));
    }

    /** Populates chunk (0, 0), or (chunkX, 0), over a grass floor at y 60 with lakes read from the settings string. */
    private static World populate(long seed, java.util.Random worldRandom) {
        return populate(seed, worldRandom, 0, false);
    }

    private static World populate(long seed, java.util.Random worldRandom, int chunkX, boolean madeAChunkFirst) {
        World world = new World();
        world.dimension = new WorldProvider(0);
        world.setSeed(seed);
        world.random = worldRandom;
        for (int x = 0; x < chunkX * 16 + 32; ++x)
            for (int z = 0; z < 32; ++z)
                world.setBlockState(new BlockPos(x, 60, z), Blocks.GRASS.getDefaultState());
        world.setBiome(new DirtBiome(201, new MegaTaigaBiome(200, 0)));
        String settings = SETTINGS.replace("useCaves:true", "useCaves:true,useLavaLakes:true,lavaLakeChance:80");
        OverworldChunkGenerator generator = new OverworldChunkGenerator(world, seed, false, settings);
        if (madeAChunkFirst) generator.provideChunk(chunkX + 1, 0);
        generator.populate(null, chunkX, 0);
        return world;
    }

    /** Sandstone blocks after populating chunk (0, 0) of a desert over sand, 3 deep, at y 58 to 60. */
    private static int desertSandstone(long seed) {
        World world = new World();
        world.dimension = new WorldProvider(0);
        world.setSeed(seed);
        for (int x = 8; x < 24; ++x)
            for (int z = 8; z < 24; ++z)
                for (int y = 58; y <= 60; ++y)
                    world.setBlockState(new BlockPos(x, y, z), Blocks.sand.getDefaultState().withProperty(SandBlock.VARIANT, SandType.SAND));
        world.setBiome(LootTable.desert);
        new OverworldChunkGenerator(world, seed, false, SETTINGS.replace("useCaves", "lavaLakeChance:80,useCaves")).populate(null, 0, 0);
        int n = 0;
        for (BlockState state : world.blocks.values()) if (state.getBlock() == Blocks.sandstone) n++;
        return n;
    }

    @Test
    public void aDesertChunkNowAndThenGetsASandstoneWellOnTheSand() {
        // about one chunk in a thousand: seed 490 is the first whose chunk (0, 0) draws it
        assertEquals(0, desertSandstone(489L));
        // two floor layers round the water, the rim between its slabs, four pillars and the roof's centre
        assertEquals(45 + 12 + 12 + 1, desertSandstone(490L));
    }

    @Test
    public void theWellsSlabsAreTheBottomHalvesItAsksFor() {
        World world = new World();
        for (int x = -2; x <= 2; ++x)
            for (int z = -2; z <= 2; ++z)
                for (int y = 60; y <= 61; ++y)
                    world.setBlockState(new BlockPos(x, y, z), Blocks.sand.getDefaultState().withProperty(SandBlock.VARIANT, SandType.SAND));
        assertTrue(new StructureGenerator().canUseGoal(world, new java.util.Random(1L), new BlockPos(0, 62, 0)));
        // a rim slab is a bottom half by the slab's own half property, the one the slab item reads, and has no second one
        BlockState slab = world.getBlockState(new BlockPos(2, 62, 0));
        assertSame(SlabType.BOTTOM, slab.getValue(SlabProperties.HALF));
        assertEquals(2, slab.getProperties().size());
        // no well stands on sand with air under its corner column
        World cliff = new World();
        for (int x = -2; x <= 2; ++x)
            for (int z = -2; z <= 2; ++z)
                for (int y = x == 2 && z == 2 ? 61 : 60; y <= 61; ++y)
                    cliff.setBlockState(new BlockPos(x, y, z), Blocks.sand.getDefaultState().withProperty(SandBlock.VARIANT, SandType.SAND));
        assertFalse(new StructureGenerator().canUseGoal(cliff, new java.util.Random(1L), new BlockPos(0, 62, 0)));
    }

    @Test
    public void aGeneratedDesertIsSandSoItsWellStandsOnIt() {
        World world = new World();
        world.dimension = new WorldProvider(0);
        world.setSeed(490L);
        world.setBiome(LootTable.desert);
        OverworldChunkGenerator generator = new OverworldChunkGenerator(world, 490L, false, SETTINGS.replace("useCaves", "lavaLakeChance:80,useCaves"));
        for (int c = 0; c < 4; ++c) {
            ChunkPrimer p = generator.provideChunk(c / 2, c % 2).getPrimer();
            for (int x = 0; x < 16; ++x)
                for (int z = 0; z < 16; ++z)
                    for (int y = 0; y < 256; ++y)
                        if (p.getBlockState(x, y, z).getBlock() != Blocks.AIR) world.setBlockState(new BlockPos(c / 2 * 16 + x, y, c % 2 * 16 + z), p.getBlockState(x, y, z));
        }
        generator.populate(null, 0, 0);
        int n = 0;
        for (BlockState state : world.blocks.values()) if (state.getBlock() == Blocks.sandstone) n++;
        assertTrue(n > 0);
    }

    @Test
    public void populatingSeedsItsOwnRandomFromTheWorldSeedAndRunsTheBiomesDecorator() {
        int logs = 0;
        for (long seed = 1; seed <= 4; ++seed) {
            World world = populate(seed, new java.util.Random(1L));
            // the world's own random plays no part: the chunk's draws come from the world seed
            assertEquals(world.blocks, populate(seed, new java.util.Random(2L)).blocks);
            // nor do the chunks the generator made before: chunk (1, 0) draws from the world seed and its place alone
            assertEquals(populate(seed, new java.util.Random(1L), 1, false).blocks, populate(seed, new java.util.Random(1L), 1, true).blocks);
            for (BlockPos p : world.blocks.keySet()) {
                if (world.blocks.get(p).getBlock() != Blocks.LOG) continue;
                logs++;
                // logs stand in the populated area, no lower than the floor (y 60)
                assertTrue(p.getY() >= 60 && p.getX() >= 8 && p.getX() < 24 && p.getZ() >= 8 && p.getZ() < 24);
            }
        }
        assertTrue(logs > 0);
    }

    @Test
    public void theWorldsStrongholdSearchFindsARingPositionOnceChunksAreMade() {
        World world = new World();
        world.setSeed(42L);
        world.setBiome(MESA);
        OverworldChunkGenerator generator = new OverworldChunkGenerator(world, 42L, true, SETTINGS.replace("}", ",useStrongholds:true}"));
        world.chunkProvider = generator;
        // no positions are placed before a chunk is made
        assertSame(null, world.findNearestStructure("Stronghold", new BlockPos(0, 64, 0)));
        generator.provideChunk(0, 0);
        BlockPos found = world.findNearestStructure("Stronghold", new BlockPos(0, 64, 0));
        // the middle of a chunk on the first ring, 40 to 72 chunks out, at height 64
        double chunks = Math.sqrt((double) (found.getX() >> 4) * (found.getX() >> 4) + (double) (found.getZ() >> 4) * (found.getZ() >> 4));
        assertTrue(found.getY() == 64 && (found.getX() & 15) == 8 && chunks > 39 && chunks < 73);
        // an eye of ender used in the air there flies off towards it, and one eye goes
        ItemStack eyes = new ItemStack(Items.ENDER_EYE, 3);
        Items.ENDER_EYE.onItemRightClick(eyes, world, new PlayerEntity(world, null));
        assertEquals(2, eyes.stackSize);
        assertTrue(world.loadedEntityList.stream().anyMatch(e -> e instanceof ParticleOrbitEntity));
        // the other two stand on the same ring a third of a turn on either side, and a world of the same seed has the same
        double first = Math.atan2(found.getZ(), found.getX());
        for (int k = 1; k <= 2; ++k) {
            double angle = first + k * Math.PI * 2.0D / 3.0D;
            BlockPos other = world.findNearestStructure("Stronghold", new BlockPos((int) (Math.cos(angle) * 900), 64, (int) (Math.sin(angle) * 900)));
            double off = Math.abs(Math.IEEEremainder(Math.atan2(other.getZ(), other.getX()) - angle, Math.PI * 2.0D));
            double out = Math.sqrt((double) other.getX() * other.getX() + (double) other.getZ() * other.getZ()) / 16.0D;
            assertTrue(off < 0.3D && out > 39 && out < 73);
        }
        World again = new World();
        again.setSeed(42L);
        again.setBiome(MESA);
        OverworldChunkGenerator second = new OverworldChunkGenerator(again, 42L, true, SETTINGS.replace("}", ",useStrongholds:true}"));
        again.chunkProvider = second;
        second.provideChunk(0, 0);
        assertEquals(found, again.findNearestStructure("Stronghold", new BlockPos(0, 64, 0)));
        // chunks made ten chunks west and north of that stronghold's reach its row and its column but start no stronghold
        second.provideChunk((found.getX() >> 4) - 10, found.getZ() >> 4);
        second.provideChunk(found.getX() >> 4, (found.getZ() >> 4) - 10);
        assertEquals(found, again.findNearestStructure("Stronghold", found));
    }

    @Test
    public void aCaveCutThroughTheGrassTopsTheDirtItBaresWithTheBiomesTop() {
        int regrown = 0;
        for (int cx = 0; cx < 8; ++cx) {
            ChunkPrimer without = surface(LootTable.plains, cx);
            World world = new World();
            world.setSeed(42L);
            world.setBiome(LootTable.plains);
            ChunkPrimer with = new OverworldChunkGenerator(world, 42L, false, SETTINGS).provideChunk(cx, 0).getPrimer();
            for (int x = 0; x < 16; ++x)
                for (int z = 0; z < 16; ++z)
                    for (int y = 0; y < 255; ++y)
                        if (without.getBlockState(x, y, z).getBlock() == Blocks.DIRT && with.getBlockState(x, y, z).getBlock() == Blocks.GRASS) {
                            regrown++;
                            assertSame(Blocks.AIR, with.getBlockState(x, y + 1, z).getBlock());
                            // the cave cut the column's grass over it
                            for (int above = y + 1; above < 256; ++above) assertFalse(with.getBlockState(x, above, z).getBlock() == Blocks.GRASS);
                        }
        }
        assertTrue(regrown > 0);
    }

    @Test
    public void aCaveCutUnderRedSandLeavesRedSandstoneOverIt() {
        ChunkPrimer primer = new ChunkPrimer();
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z) {
                for (int y = 11; y <= 60; ++y) primer.setBlockState(x, y, z, Blocks.STONE.getDefaultState());
                primer.setBlockState(x, 61, z, Blocks.SAND.getDefaultState().withProperty(SandBlock.VARIANT, SandType.RED_SAND));
            }
        new CaveGenerator().carveCaveTunnel(1L, 0, 0, primer, 8.0D, 58.0D, 8.0D, 3.0F, 0.0F, 0.0F, 0, 4, 1.0D);
        int red = 0;
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z) {
                assertFalse(primer.getBlockState(x, 61, z).getBlock() == Blocks.SANDSTONE);
                // sand under open air is not cut
                assertFalse(primer.getBlockState(x, 61, z).getBlock() == Blocks.AIR);
                if (primer.getBlockState(x, 61, z).getBlock() == Blocks.RED_SANDSTONE) red++;
            }
        assertTrue(red > 0);
    }

    @Test
    public void aTunnelStartedInTheNextChunkCarvesIntoThisOne() {
        // chunk (1, 1) is cut by a tunnel or ravine from (36, 24) heading west and by one from (24, 36) heading north
        for (double[] start : new double[][] {{36.0D, 24.0D, Math.PI}, {24.0D, 36.0D, -Math.PI / 2}}) {
            ChunkPrimer primer = new ChunkPrimer();
            for (int x = 0; x < 16; ++x)
                for (int z = 0; z < 16; ++z)
                    for (int y = 11; y <= 61; ++y) primer.setBlockState(x, y, z, Blocks.STONE.getDefaultState());
            new CaveGenerator().carveCaveTunnel(1L, 1, 1, primer, start[0], 58.0D, start[1], 3.0F, (float) start[2], 0.0F, 0, 8, 1.0D);
            assertSame(Blocks.AIR, primer.getBlockState(start[2] > 0 ? 15 : 8, 58, start[2] > 0 ? 8 : 15).getBlock());
            // and so does a ravine
            primer.setBlockState(start[2] > 0 ? 15 : 8, 58, start[2] > 0 ? 8 : 15, Blocks.STONE.getDefaultState());
            new CaveGenerator2().carveWorm(1L, 1, 1, primer, start[0], 58.0D, start[1], 3.0F, (float) start[2], 0.0F, 0, 8, 3.0D);
            assertSame(Blocks.AIR, primer.getBlockState(start[2] > 0 ? 15 : 8, 58, start[2] > 0 ? 8 : 15).getBlock());
        }
    }

    @Test
    public void aCaveRoomIsAShortBlobWiderThanItIsHigh() {
        ChunkPrimer primer = new ChunkPrimer();
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z)
                for (int y = 1; y <= 80; ++y) primer.setBlockState(x, y, z, Blocks.STONE.getDefaultState());
        // one step east of (7, 58, 8), 2.5 to 8.5 wide either side and half that high
        new CaveGenerator().carveCaveSegment(1L, 0, 0, primer, 7.0D, 58.0D, 8.0D);
        for (int x = 6; x <= 9; ++x)
            for (int y = 58; y <= 59; ++y) assertSame(Blocks.AIR, primer.getBlockState(x, y, 8).getBlock());
        assertSame(Blocks.STONE, primer.getBlockState(8, 63, 8).getBlock());
    }

    @Test
    public void aTunnelEndsWhereItSplitsIntoTwoBranches() {
        ChunkPrimer primer = new ChunkPrimer();
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z)
                for (int y = 1; y <= 80; ++y) primer.setBlockState(x, y, z, Blocks.STONE.getDefaultState());
        // twelve steps east from (1, 58, 8): the tunnel is cut wide at its fifth block, splits before its seventh
        // step and goes on as a thin branch north and one south
        new CaveGenerator().carveCaveTunnel(1L, 0, 0, primer, 1.0D, 58.0D, 8.0D, 3.0F, 0.0F, 0.0F, 0, 12, 1.0D);
        assertSame(Blocks.AIR, primer.getBlockState(5, 58, 8).getBlock());
        assertSame(Blocks.AIR, primer.getBlockState(11, 59, 4).getBlock());
        assertSame(Blocks.AIR, primer.getBlockState(3, 59, 14).getBlock());
        for (int y = 1; y <= 80; ++y) assertSame(Blocks.STONE, primer.getBlockState(11, y, 9).getBlock());
    }

    @Test
    public void aCaveStopsShortOfTheWaterOverIt() {
        for (Block top : new Block[] {Blocks.STONE, Blocks.WATER}) {
            ChunkPrimer primer = new ChunkPrimer();
            for (int x = 0; x < 16; ++x)
                for (int z = 0; z < 16; ++z)
                    for (int y = 11; y <= 61; ++y) primer.setBlockState(x, y, z, (y == 61 ? top : Blocks.STONE).getDefaultState());
            new CaveGenerator().carveCaveTunnel(1L, 0, 0, primer, 8.0D, 58.0D, 8.0D, 3.0F, 0.0F, 0.0F, 0, 4, 1.0D);
            int air = 0;
            for (int x = 0; x < 16; ++x)
                for (int z = 0; z < 16; ++z)
                    for (int y = 11; y <= 61; ++y)
                        if (primer.getBlockState(x, y, z).getBlock() == Blocks.AIR) {
                            air++;
                            // the cut keeps within its widest radius, 4.5, of the path east from (8, 58, 8) and
                            // leaves its floor (0.7 of that radius down) uncut
                            assertTrue(x >= 4 && Math.abs(z - 8) <= 5 && y >= 55);
                        }
            // under stone the tunnel is cut; every step of it reaches the water, so under water nothing is
            assertEquals(top == Blocks.WATER, air == 0);
            // the stone cut reaches two blocks behind its start, its floor two under the path and four blocks either side
            if (top == Blocks.STONE)
                for (int[] b : new int[][] {{6, 58, 8}, {10, 56, 8}, {10, 58, 4}, {10, 58, 11}})
                    assertSame(Blocks.AIR, primer.getBlockState(b[0], b[1], b[2]).getBlock());
        }
        // water two layers under the stone cut's floor, within a step's box or the layer under it, stops it too
        ChunkPrimer wet = new ChunkPrimer();
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z)
                for (int y = 11; y <= 61; ++y) wet.setBlockState(x, y, z, (y == 54 ? Blocks.WATER : Blocks.STONE).getDefaultState());
        new CaveGenerator().carveCaveTunnel(1L, 0, 0, wet, 8.0D, 58.0D, 8.0D, 3.0F, 0.0F, 0.0F, 0, 4, 1.0D);
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z)
                for (int y = 11; y <= 61; ++y) assertFalse(wet.getBlockState(x, y, z).getBlock() == Blocks.AIR);
        // a ravine rising from y 40 to under water at y 53 leaves the layer under the water uncut
        ChunkPrimer lake = new ChunkPrimer();
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z)
                for (int y = 11; y <= 80; ++y) lake.setBlockState(x, y, z, (y == 53 ? Blocks.WATER : Blocks.STONE).getDefaultState());
        new CaveGenerator2().carveWorm(1L, 0, 0, lake, 8.0D, 40.0D, 8.0D, 3.0F, 0.0F, 0.0F, 0, 8, 3.0D);
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z) assertSame(Blocks.STONE, lake.getBlockState(x, 52, z).getBlock());
    }

    @Test
    public void theNethersCavesCarveItsNetherrackToTheWorldsAir() {
        World world = new World();
        world.setSeed(42L);
        ChunkPrimer p = new ChunkPrimer();
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z)
                for (int y = 0; y < 128; ++y) p.setBlockState(x, y, z, Blocks.NETHERRACK.getDefaultState());
        new CaveTunnelGenerator().generate(null, world, 1, 0, p);
        int air = 0;
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z)
                for (int y = 0; y < 128; ++y) {
                    Block2 block = p.getBlockState(x, y, z).getBlock();
                    assertTrue(block == Blocks.NETHERRACK || block == Blocks.AIR);
                    if (block == Blocks.AIR) air++;
                }
        assertTrue(air > 0);
    }

    @Test
    public void aNetherCaveStopsShortOfStillLavaAsOfFlowingLava() {
        World world = new World();
        world.setSeed(42L);
        int[] carved = new int[3];
        Block[] layers = { Blocks.NETHERRACK, Blocks.LAVA, Blocks.FLOWING_LAVA };
        for (int i = 0; i < 3; ++i) {
            ChunkPrimer p = new ChunkPrimer();
            for (int x = 0; x < 16; ++x)
                for (int z = 0; z < 16; ++z) {
                    for (int y = 0; y < 128; ++y) p.setBlockState(x, y, z, Blocks.NETHERRACK.getDefaultState());
                    // a layer just over the top of chunk 1's cave
                    p.setBlockState(x, 83, z, layers[i].getDefaultState());
                }
            new CaveTunnelGenerator().generate(null, world, 1, 0, p);
            for (int x = 0; x < 16; ++x)
                for (int z = 0; z < 16; ++z)
                    for (int y = 0; y < 128; ++y) if (p.getBlockState(x, y, z).getBlock() == Blocks.AIR) carved[i]++;
        }
        assertTrue(carved[1] < carved[0]);
        assertEquals(carved[2], carved[1]);
    }

    @Test
    public void theMesasGroundNearTheSeaIsRedSandOverOrangeClay() {
        World world = new World();
        world.setSeed(42L);
        ChunkPrimer p = new ChunkPrimer();
        for (int y = 1; y <= 64; ++y) p.setBlockState(0, y, 0, Blocks.STONE.getDefaultState());
        MESA.generateTerrain(world, new java.util.Random(1L), p, 0, 0, 1.0D);
        assertSame(Blocks.SAND, p.getBlockState(0, 64, 0).getBlock());
        assertSame(SandType.RED_SAND, p.getBlockState(0, 64, 0).getValue(SandBlock.VARIANT));
        for (int y = 60; y < 64; ++y) {
            assertSame(Blocks.hardenedClay, p.getBlockState(0, y, 0).getBlock());
            assertSame(DyeColor2.ORANGE, p.getBlockState(0, y, 0).getValue(WoolBlocks.COLOR));
        }
        // ground under the sea, at 60, is orange clay too, not the stone
        for (int y = 1; y <= 60; ++y) p.setBlockState(1, y, 0, Blocks.STONE.getDefaultState());
        MESA.generateTerrain(world, new java.util.Random(1L), p, 0, 1, 1.0D);
        assertSame(DyeColor2.ORANGE, p.getBlockState(1, 60, 0).getValue(WoolBlocks.COLOR));
    }

    @Test
    public void theWoodedMesasHighGroundIsToppedWithTheWorldsGrass() {
        World world = new World();
        world.setSeed(42L);
        ChunkPrimer p = new ChunkPrimer();
        for (int y = 1; y <= 100; ++y) p.setBlockState(0, y, 0, Blocks.STONE.getDefaultState());
        // noise 2 gives its bands of grass (the cosine below zero), above 86 plus twice its depth
        new MesaBiome(39, false, true).generateTerrain(world, new java.util.Random(1L), p, 0, 0, 2.0D);
        assertSame(Blocks.GRASS, p.getBlockState(0, 100, 0).getBlock());
        // under it the coloured clay layers, not the stone
        assertSame(Blocks.hardenedClay, p.getBlockState(0, 99, 0).getBlock());
        // high ground topped at 90, not above 86 plus twice its depth of 3, takes no grass
        for (int y = 1; y <= 90; ++y) p.setBlockState(2, y, 0, Blocks.STONE.getDefaultState());
        new MesaBiome(39, false, true).generateTerrain(world, new java.util.Random(1L), p, 0, 2, 2.0D);
        assertSame(Blocks.hardenedClay, p.getBlockState(2, 90, 0).getBlock());
        // noise 1 (the cosine above zero) tops the plain mesa's high ground with plain terracotta
        for (int y = 1; y <= 100; ++y) p.setBlockState(1, y, 0, Blocks.STONE.getDefaultState());
        MESA.generateTerrain(world, new java.util.Random(1L), p, 0, 1, 1.0D);
        assertEquals(Blocks.terracotta.getDefaultState(), p.getBlockState(1, 100, 0));
    }

    @Test
    public void theSavannaVariantLaysGrassOverDirtACoarseDirtTopOrPodzol() {
        World world = new World();
        ChunkPrimer p = new ChunkPrimer();
        for (int y = 1; y <= 64; ++y) {
            p.setBlockState(0, y, 0, Blocks.STONE.getDefaultState());
            p.setBlockState(1, y, 0, Blocks.STONE.getDefaultState());
            p.setBlockState(2, y, 0, Blocks.STONE.getDefaultState());
        }
        LootTable variant = new DirtBiome(163, LootTable.savanna);
        variant.generateTerrain(world, new java.util.Random(1L), p, 0, 0, -1.0D);
        variant.generateTerrain(world, new java.util.Random(1L), p, 0, 1, 0.0D);
        variant.generateTerrain(world, new java.util.Random(1L), p, 0, 2, 2.0D);
        assertSame(Blocks.GRASS, p.getBlockState(0, 64, 0).getBlock());
        assertSame(Blocks.DIRT, p.getBlockState(0, 63, 0).getBlock());
        assertEquals(Blocks.DIRT.getDefaultState().withProperty(WoolBlocks.VARIANT, DirtType.COARSE_DIRT), p.getBlockState(1, 64, 0));
        // above 1.75 the podzol the mushrooms stay on in full light, the dirt's variant, top and filler
        assertEquals(Blocks.DIRT.getDefaultState().withProperty(WoolBlocks.VARIANT, DirtType.PODZOL), p.getBlockState(2, 64, 0));
        assertEquals(p.getBlockState(2, 64, 0), p.getBlockState(2, 63, 0));
    }

    @Test
    public void aPopulatedSwampGrowsItsSwampTreesOnTheGround() {
        World world = new World();
        world.dimension = new WorldProvider(0);
        world.setSeed(3L);
        for (int x = 0; x < 32; ++x)
            for (int z = 0; z < 32; ++z)
                world.setBlockState(new BlockPos(x, 60, z), Blocks.GRASS.getDefaultState());
        world.setBiome(LootTable.swamp);
        new OverworldChunkGenerator(world, 3L, false, SETTINGS.replace("useCaves", "lavaLakeChance:80,useCaves")).populate(null, 0, 0);
        int logs = 0;
        for (BlockState state : world.blocks.values()) {
            if (state.getBlock() == Blocks.LOG) logs++;
            // and a warm swamp gets no snow layer on its tops
            assertFalse(state.getBlock() == Blocks.SNOW_LAYER);
        }
        assertTrue(logs > 0);
    }

    @Test
    public void aColdChunkFreezesTheBlockUnderEachTopOfItsAreaAndSnowsOnTheTop() {
        World world = new World() {
            @Override public boolean canFreezeAt(BlockPos pos) { return true; }
            @Override public boolean canSnowAt(BlockPos pos, boolean checkLight) { return true; }
        };
        world.dimension = new WorldProvider(0);
        world.setSeed(3L);
        for (int x = 0; x < 40; ++x)
            for (int z = 0; z < 40; ++z)
                world.setBlockState(new BlockPos(x, 60, z), Blocks.GRASS.getDefaultState());
        world.setBiome(LootTable.desert);
        new OverworldChunkGenerator(world, 3L, false, SETTINGS.replace("useCaves", "lavaLakeChance:80,useCaves")).populate(null, 0, 0);
        int ice = 0, snow = 0;
        for (BlockPos p : world.blocks.keySet()) {
            Object b = world.blocks.get(p).getBlock();
            if (b != Blocks.ICE && b != Blocks.SNOW_LAYER) continue;
            if (b == Blocks.ICE) ice++; else snow++;
            // one ice and one snow layer per column of the area offset 8 into the chunk, ice at the floor, snow on it
            assertTrue(p.getX() >= 8 && p.getX() < 24 && p.getZ() >= 8 && p.getZ() < 24);
            assertEquals(b == Blocks.ICE ? 60 : 61, p.getY());
        }
        assertEquals(256, ice);
        assertEquals(256, snow);
    }

    @Test
    public void theCreaturesASwampOrMegaTaigaOffersAreTheListOfTheKindAsked() {
        World world = new World();
        world.setBiome(LootTable.swamp);
        OverworldChunkGenerator gen = new OverworldChunkGenerator(world, 42L, false, SETTINGS);
        assertSame(Witch.class, ((SpawnEntry2) gen.getPossibleCreatures(CreatureType.MONSTER, new BlockPosition(0, 64, 0)).get(0)).entityClass);
        world.setBiome(LootTable.MEGA_TAIGA);
        assertTrue(gen.getPossibleCreatures(CreatureType.MONSTER, new BlockPosition(0, 64, 0)).isEmpty());
    }
}
