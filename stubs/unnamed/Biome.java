// Stand-in for the game's biome base: keeps its id, name, climate, surface blocks, decorator and spawn lists.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Biome implements FeatureSource {
    /** Biomes by id. */
    private static final Biome[] BY_ID = new Biome[256];

    // The two marker biomes take plain ids at the end of the table, apart from the named biome
    // list's (which of the two registered under one id won depended on class load order).
    public static final LootTable DEFAULT = new LootTable(254).setBiomeName("Default");
    public static final LootTable RESTRICTED = new LootTable(255).setBiomeName("Restricted");
    public static final LootTable DEEP_OCEAN = new LootTable(24).setBiomeName("Deep Ocean");

    public final int biomeID;
    public final int biomeId;
    public String name = "";
    public int color;
    public int colorValue;
    // The id under the name the flat layer list reads for its default biome.
    public final int defaultVersion;
    public int category;
    public float baseHeight = 0.1F;
    public float heightVariation = 0.2F;
    public float rootHeight = 0.1F;
    public float temperature = 0.5F;
    public float humidity = 0.5F;
    public float rainfall = 0.5F;
    public boolean snowEnabled;
    public double centerX;
    public double centerZ;
    public BlockState topBlock = Blocks.GRASS.getDefaultState();
    public BlockState fillerBlock = Blocks.DIRT.getDefaultState();
    public BlockState rootBlock = Blocks.STONE.getDefaultState();
    public BiomeDecorator decorator = new BiomeDecorator();

    public List spawnableMonsters = new ArrayList();
    public List spawnableCreatures = new ArrayList();
    public List spawnableWaterCreatures = new ArrayList();
    public List spawnableAmbient = new ArrayList();
    public List monsters = spawnableMonsters;
    public List spawnableMonsterList = spawnableMonsters;
    public int fogColor;
    /** The tree feature a biome hands out; none unless a biome sets one. */
    // The base keeps the swamp tree (WorldGenSwamp) under this name, the tree the swamp hands out.
    protected WorldGenerator worldGenTree = new WorldGenSwamp(false);
    /** Shared 2D noise for surface and colour variation. */
    protected static final SurfaceNoise noiseGen = new SurfaceNoise(new Random(0L), 1);
    /** The tall grass feature a biome decorates with. */
    protected static final WorldGenTallGrass TALL_GRASS_GENERATOR = new WorldGenTallGrass(GrassType.GRASS);
    public List creatures = spawnableCreatures;
    public List spawnableCreatureList = spawnableCreatures;
    public List waterCreatures = spawnableWaterCreatures;
    public List ambientCreatures = spawnableAmbient;
    public List entries = spawnableCreatures;

    public Biome(int id) {
        this.biomeID = id;
        this.biomeId = id;
        this.defaultVersion = id;
        if (id >= 0 && id < BY_ID.length) BY_ID[id] = this;
    }

    /** The biome registered with the id, or null. */
    public static <T extends Biome> T getBiome(int id) {
        return (T) (id >= 0 && id < BY_ID.length ? BY_ID[id] : null);
    }

    public static Biome[] getBiomeArray() {
        return BY_ID.clone();
    }

    /** The biome's colour where asked: the stand-in has one colour everywhere. */
    public int getValue(BlockPos pos) { return color; }

    public int getFallDamageMultiplier(float distance) { return 1; }

    public float getHeight() { return baseHeight; }
    // The colours under their several names hand on from the names callers use
    // (getGrassColorAt, getGrassColorAtPos) to the one some biomes override (getGrassColor), so an override of any is reached.
    public int getGrassColorAtPos(BlockPos pos) { return getGrassColor(pos); }
    public int getFoliageColorAtPos(BlockPos pos) { return getFoliageColor(pos); }
    public int getGrassColor(BlockPos pos) { return color; }
    public int getGrassColorAt(BlockPos pos) { return getGrassColorAtPos(pos); }
    public float getFloatTemperature(BlockPos pos) { return temperature; }
    public int getFoliageColor(BlockPos pos) { return color; }
    public Class getBiomeClass() { return getClass(); }
    protected BiomeProperties biomeProperties = new BiomeProperties();
    public BiomeProperties getBiomeProperties() { return biomeProperties; }
    public boolean isLiquid() { return false; }
    // The list of the kind asked for (monsters, creatures, water creatures or ambient), so a swamp's witch is a monster.
    public List getSpawnableList(CreatureType type) { return type == CreatureType.MONSTER ? spawnableMonsters : type == CreatureType.CREATURE ? spawnableCreatures : type == CreatureType.WATER_CREATURE ? spawnableWaterCreatures : spawnableAmbient; }

    public AiGoal getRandomGrassGenerator(Random random) { return TALL_GRASS_GENERATOR; }
    /** The biome's tree feature under its several names: each hands on to the next, so an override of any is reached. */
    public WorldGenerator getRandomWorldGenForTrees(Random random) { return getRandomTreeFeature(random); }
    public WorldGenerator getRandomTreeFeature(Random random) { return getRandomWorldGen(random); }
    public WorldGenerator getRandomWorldGen(Random random) { return getRandomWorldGenerator(random); }
    public WorldGenerator getRandomWorldGenerator(Random random) { return new TreeGenerator(); }
    public TreeFeature createTree(Random random) { return new TreeFeature(getRandomWorldGenForTrees(random)); }
    public FlowerType getBiome(Random random, BlockPos pos) { return getRandomFlowerAt(random, pos); }
    public WorldGenerator createGrass(Random random) { return getRandomGrassGenerator(random); }
    /** Any flower kind, each as likely. */
    public FlowerType getRandomFlowerAt(Random random, BlockPos pos) { return FlowerType.values()[random.nextInt(FlowerType.values().length)]; }
    public FlowerType pickFlower(Random random, BlockPos pos) { return getRandomFlowerAt(random, pos); }

    public void decorate(BaseLevel world, Random random, BlockPos pos) { decorator.decorate(world, random, this, pos); }
    public void decorate(World world, Random random, BlockPos pos) { decorate((BaseLevel) world, random, pos); }
    public void replaceBlocks(BaseLevel world, Random random, BlockPos pos) { }
    // The biome's surface pass under its several names. The chunk generator calls
    // generateTerrain; it hands on to genTerrainBlocks and that to generateSurface, so an override of any is reached.
    // genBiomeTerrain, the plain pass those overrides call last, hands on to none of them, so it cannot come back round.
    public void generateSurface(BaseLevel world, Random random, ChunkPrimer primer, int x, int z, double noise) { genBiomeTerrain(world, random, primer, x, z, noise); }
    public void generateTerrain(BaseLevel world, Random random, ChunkPrimer primer, int x, int z, double noise) { genTerrainBlocks(world, random, primer, x, z, noise); }
    public void genTerrainBlocks(BaseLevel world, Random random, ChunkPrimer primer, int x, int z, double noise) { generateSurface(world, random, primer, x, z, noise); }
    /**
     * The plain pass: the column's topmost stone becomes the top block and the stone under it the filler, 3 deep (a
     * plain depth). The column is at (z & 15, x & 15) in the primer, as the first-commit surface passes have it.
     */
    public void genBiomeTerrain(BaseLevel world, Random random, ChunkPrimer primer, int x, int z, double noise) {
        int y = 255;
        while (y > 0 && primer.getBlockState(z & 15, y, x & 15).getBlock() != Blocks.STONE) --y;
        if (primer.getBlockState(z & 15, y, x & 15).getBlock() != Blocks.STONE) return;
        primer.setBlockState(z & 15, y, x & 15, topBlock);
        for (int d = 1; d <= 3 && y - d >= 0 && primer.getBlockState(z & 15, y - d, x & 15).getBlock() == Blocks.STONE; ++d) {
            primer.setBlockState(z & 15, y - d, x & 15, fillerBlock);
        }
    }

    @Override
    public String toString() { return name; }
}
