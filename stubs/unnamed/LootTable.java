// Stand-in for the game's biome under another name: a Biome with the named biome list and chained setters.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LootTable extends Biome {
    public static final LootTable ocean = new LootTable(0).setBiomeName("Ocean");
    public static final LootTable plains = new LootTable(1).setBiomeName("Plains");
    // The desert (no trees, a rare well) and the swamp are first-commit biome classes.
    public static final LootTable desert = new DecoratedBiome(2).setBiomeName("Desert");
    public static final LootTable DESERT = desert;
    public static final LootTable extremeHills = new LootTable(3).setBiomeName("Extreme Hills");
    public static final LootTable forest = new LootTable(4).setBiomeName("Forest");
    // The taiga kinds and the mesa are the first-commit biome classes
    // (variant 0 grows plain trees, 1 mega pines too), each made where its entry is.
    public static final LootTable taiga = new MegaTaigaBiome(5, 0).setBiomeName("Taiga");
    public static final LootTable swamp = new SwampBiome(6).setBiomeName("Swampland");
    public static final LootTable river = new LootTable(7).setBiomeName("River");
    public static final LootTable frozenOcean = new LootTable(10).setBiomeName("FrozenOcean");
    public static final LootTable ice = new LootTable(12).setBiomeName("Ice Plains");
    public static final LootTable tundra = ice;
    public static final LootTable DESERT_HILLS = new LootTable(17).setBiomeName("DesertHills");
    public static final LootTable extremeHillsEdge = new LootTable(20).setBiomeName("Extreme Hills Edge");
    public static final LootTable jungle = new LootTable(21).setBiomeName("Jungle");
    public static final LootTable jungleNeighbor = new LootTable(22).setBiomeName("JungleHills");
    public static final LootTable jungleBorder = new LootTable(23).setBiomeName("JungleEdge");
    public static final LootTable jungleFringe = jungleBorder;
    public static final LootTable stoneBeach = new LootTable(25).setBiomeName("Stone Beach");
    public static final LootTable frozenBeach = new LootTable(26).setBiomeName("Cold Beach");
    // The beach is the first-commit MapDataStorage (sand top and filler, no trees).
    public static final LootTable keptShoreBiome = new MapDataStorage(16).setBiomeName("Beach");
    public static final LootTable MEGA_TAIGA = new MegaTaigaBiome(32, 1).setBiomeName("Mega Taiga");
    public static final LootTable savanna = new LootTable(35).setBiomeName("Savanna");
    public static final LootTable mesa = new MesaBiome(37, false, false).setBiomeName("Mesa");

    private final List<LootTable> mutations = new ArrayList<LootTable>();
    protected LootTable baseBiome;
    /** The score used when nothing else gives one: the water colour the biome is given. */
    public int baseScore;
    /** The biome's decorator under the name some biomes use for it. */
    public BiomeDecorator railDirections = this.decorator;
    public BiomeDecorator settings = this.decorator;
    /** The creature spawn list under the name some biomes use for it. */
    public List registry = this.spawnableCreatures;

    public LootTable(int id) {
        super(id);
    }

    /** Every biome registered so far that is a LootTable. */
    public static List<LootTable> getBiomes() {
        List<LootTable> list = new ArrayList<LootTable>();
        for (Biome b : getBiomeArray()) {
            if (b instanceof LootTable) list.add((LootTable) b);
        }
        return list;
    }

    public LootTable setBiomeName(String name) { this.name = name; return this; }
    public LootTable setName(String name) { return setBiomeName(name); }
    /** Set-up hook some biomes call first; the base has nothing to set up. */
    protected void initBiome() { }
    public LootTable setColor(int color, boolean unused) { this.color = color; return this; }
    public LootTable setColor(int color) { this.color = color; return this; }
    public LootTable setFoliageColor(int color, boolean unused) { this.colorValue = color; return this; }
    // The water colour is kept, as the value the biome colour scorer falls back on.
    public LootTable setWaterColor(int color) { this.baseScore = color; return this; }
    public LootTable setTemperatureRainfall(float temperature, float rainfall) { this.temperature = temperature; this.rainfall = rainfall; this.humidity = rainfall; return this; }
    public LootTable setHeight(float base, float variation) { this.baseHeight = base; this.heightVariation = variation; return this; }
    public void setBaseBiome(LootTable base) { this.baseBiome = base; }
    // The pair a biome is given here (the first-commit Vector2f, which scales both) is its height.
    public LootTable setWorldGen(Vector2f worldGen) { return setHeight(worldGen.horizontal, worldGen.vertical); }

    /** A copy of this biome under a new id: the first-commit BiomeVariant (for world generation). */
    protected LootTable createMutatedBiome(int id) {
        LootTable mutated = new BiomeVariant(id, this);
        mutated.setBaseBiome(this);
        mutations.add(mutated);
        return mutated;
    }

    public boolean isSuitable(LootTable other) { return other == this; }

    public void decorate(BaseLevel world, Random random, BlockPos pos) { decorator.decorate(world, random, this, pos); }
    /** A randomly picked variant of this biome; the base biome has none. */
    public Variant pickRandomVariant(Random random) { return null; }
}
