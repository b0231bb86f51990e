/*
 * Sets up a biome whose behaviour depends on `variant`: values 1 and 2 get their own decoration
 * counts, tree choices, mushrooms and top blocks, and every other value keeps the plain settings.
 * The constructor fills the spawn list and count fields once. `getRandomTreeFeature`, `decorate`
 * and `genTerrainBlocks` read `variant` on every call. `createMutatedBiome` builds a variant-2
 * copy only when this object's `biomeId` equals that of `LootTable.MEGA_TAIGA`.
 */
package unnamed;

import java.util.Random;

public class MegaTaigaBiome
extends LootTable {
    private static final SpruceTreeGenerator BIG_TREE = new SpruceTreeGenerator();
    private static final WorldGenSwamp NORMAL_TREE = new WorldGenSwamp(false);
    private static final WorldGenMegaPine SMALL_SPRUCE = new WorldGenMegaPine(false, false);
    private static final WorldGenMegaPine TALL_SPRUCE = new WorldGenMegaPine(false, true);
    private static final WorldGenBigMushroom MUSHROOM_GENERATOR = new WorldGenBigMushroom(Blocks.RED_MUSHROOM, 0);
    /**
     * Set only in the constructor. Only 1 and 2 take the special paths; every other value behaves
     * the same.
     */
    private int variant;
    private static final String classId = "CL_00000186";

    public MegaTaigaBiome(int id, int variant) {
        super(id);
        this.variant = variant;
        this.spawnableCreatureList.add(new SpawnEntry2(Wolf.class, 8, 4, 4));
        this.railDirections.treesPerChunk = 10;
        // Variants 1 and 2 set all three count fields, while other variants leave `extraCount` at
        // whatever the superclass set.
        if (variant == 1 || variant == 2) {
            this.railDirections.minCount = 7;
            this.railDirections.extraCount = 1;
            this.railDirections.maxCount = 3;
        } else {
            this.railDirections.minCount = 1;
            this.railDirections.maxCount = 1;
        }
    }

    @Override
    public WorldGenerator getRandomTreeFeature(Random rand) {
        // For variants 1 and 2, a 1-in-3 draw picks the spruce branch. In that branch variant 1
        // yields `SMALL_SPRUCE` 12 times in 13 and `TALL_SPRUCE` otherwise, and variant 2 always
        // yields `TALL_SPRUCE` without drawing the 13. The fallback gives `BIG_TREE` 1 time in 3
        // and `NORMAL_TREE` 2 times in 3. Because of short-circuiting, other variants skip the
        // first draw, so they consume fewer random numbers.
        return (this.variant == 1 || this.variant == 2) && rand.nextInt(3) == 0 ? ((this.variant != 2 && rand.nextInt(13) != 0 ? SMALL_SPRUCE : TALL_SPRUCE)) : (rand.nextInt(3) == 0 ? BIG_TREE : NORMAL_TREE);
    }

    @Override
    public AiGoal getRandomGrassGenerator(Random rand) {
        // `nextInt(5)` returns 0 to 4, so ferns come back 4 times in 5 and grass only on 0.
        return rand.nextInt(5) > 0 ? new WorldGenTallGrass(GrassType.FERN) : new WorldGenTallGrass(GrassType.GRASS);
    }

    @Override
    public void decorate(BaseLevel worldIn, Random rand, BlockPos pos) {
        BlockPos blockpos1;
        int i;
        if (this.variant == 1 || this.variant == 2) {
            // Draws 0 to 2 mushrooms. Each one sits at an x and z offset of 8 to 23 from `pos`, on
            // the heightmap surface.
            int j = rand.nextInt(3);
            for (i = 0; i < j; ++i) {
                int k = rand.nextInt(16) + 8;
                int l = rand.nextInt(16) + 8;
                blockpos1 = worldIn.getHeightmapPos(pos.addOffset(k, 0, l));
                MUSHROOM_GENERATOR.generate(worldIn, rand, blockpos1);
            }
        }
        TALL_GRASS_GENERATOR.setType(TallGrassType.FERN);
        for (i = 0; i < 7; ++i) {
            int i2 = rand.nextInt(16) + 8;
            int j2 = rand.nextInt(16) + 8;
            // The y offset is drawn from 0 to surface height plus 31, so it can land above or
            // below the surface. `nextInt` needs the surface y plus 32 to be positive.
            int i1 = rand.nextInt(worldIn.getHeightmapPos(pos.addOffset(i2, 0, j2)).getY() + 32);
            TALL_GRASS_GENERATOR.generate(worldIn, rand, pos.addOffset(i2, i1, j2));
        }
        // The superclass decoration runs only after the mushrooms and ferns above are placed.
        super.decorate(worldIn, rand, pos);
    }

    @Override
    public void genTerrainBlocks(BaseLevel worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal) {
        if (this.variant == 1 || this.variant == 2) {
            this.topBlock = Blocks.GRASS.getDefaultState();
            this.fillerBlock = Blocks.DIRT.getDefaultState();
            // Example: noise 2.0 gives coarse dirt, 0.0 gives podzol, and -1.0 keeps grass. For
            // other variants `topBlock` and `fillerBlock` are not touched here.
            if (noiseVal > 1.75) {
                this.topBlock = Blocks.DIRT.getDefaultState().withProperty(WoolBlocks.VARIANT, DirtType.COARSE_DIRT);
            } else if (noiseVal > -0.95) {
                this.topBlock = Blocks.DIRT.getDefaultState().withProperty(WoolBlocks.VARIANT, DirtType.PODZOL);
            }
        }
        this.genBiomeTerrain(worldIn, rand, chunkPrimerIn, x, z, noiseVal);
    }

    @Override
    protected LootTable createMutatedBiome(int id) {
        // The name, colours, temperature and rainfall are set through the chained setters, and the
        // current base height and variation are copied into the new biome.
        return this.biomeId == LootTable.MEGA_TAIGA.biomeId ? new MegaTaigaBiome(id, 2).setFoliageColor(5858897, true).setBiomeName("Mega Spruce Taiga").setWaterColor(5159473).setTemperatureRainfall(0.25f, 0.8f).setWorldGen(new Vector2f(this.baseHeight, this.heightVariation)) : super.createMutatedBiome(id);
    }
}
