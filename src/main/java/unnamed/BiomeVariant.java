package unnamed;

import com.google.common.collect.Lists;

import java.util.Random;

public class BiomeVariant extends LootTable {

    protected LootTable wrappedBiome;
    private static final String CLASS_ID = "CL_00000178";

    public BiomeVariant(int loot, LootTable table) {
        super(loot);
        wrappedBiome = table;
        setColor(table.color, true);
        name = table.name + " M";
        topBlock = table.topBlock;
        fillerBlock = table.fillerBlock;
        baseHeight = table.baseHeight;
        temperature = table.temperature;
        humidity = table.humidity;
        heightVariation = table.heightVariation;
        rootBlock = table.rootBlock;
        colorValue = table.colorValue;
        rainfall = table.rainfall;
        snowEnabled = table.snowEnabled;
        spawnableMonsters = Lists.newArrayList(table.spawnableMonsters);
        spawnableCreatures = Lists.newArrayList(table.spawnableCreatures);
        spawnableWaterCreatures = Lists.newArrayList(table.spawnableWaterCreatures);
        spawnableAmbient = Lists.newArrayList(table.spawnableAmbient);
        heightVariation = table.heightVariation;
        rootBlock = table.rootBlock;
        temperature = table.temperature + 0.1F;
        humidity = table.humidity + 0.2F;
    }

    @Override
    public void decorate(BaseLevel world, Random rand, BlockPos pos) {
        wrappedBiome.decorator.decorate(world, rand, this, pos);
    }

    @Override
    public void generateSurface(BaseLevel world, Random rand, ChunkPrimer primer, int x, int z, double stoneNoise) {
        wrappedBiome.generateTerrain(world, rand, primer, x, z, stoneNoise);
    }

    @Override
    public float getHeight() {
        return wrappedBiome.getHeight();
    }

    @Override
    public WorldGenerator getRandomWorldGenForTrees(Random rand) {
        return wrappedBiome.getRandomWorldGenForTrees(rand);
    }

    @Override
    public int getGrassColorAtPos(BlockPos pos) {
        return wrappedBiome.getGrassColorAtPos(pos);
    }

    @Override
    public int getFoliageColorAtPos(BlockPos pos) {
        return wrappedBiome.getFoliageColorAtPos(pos);
    }

    @Override
    public Class getBiomeClass() {
        return wrappedBiome.getBiomeClass();
    }

    @Override
    public boolean isSuitable(LootTable table) {
        return wrappedBiome.isSuitable(table);
    }

    @Override
    public BiomeProperties getBiomeProperties() {
        return wrappedBiome.getBiomeProperties();
    }
}
