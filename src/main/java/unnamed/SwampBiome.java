/*
 * Configures a biome with many reeds, clay and big mushrooms, adds a Witch spawn entry, and always
 * returns the same tree generator. Grass colour is switched by low-frequency noise. Terrain
 * generation may flood a top block at height 62 before handing off to genBiomeTerrain.
 */
package unnamed;

import java.util.Random;

public class SwampBiome extends LootTable {

    /**
     * ID of the class.
     */
    private static final String CLASS_ID = "CL_00000185";

    protected SwampBiome(int biomeID) {
        super(biomeID);
        this.decorator.treesPerChunk = 2;
        this.decorator.grassPerChunk = 1;
        this.decorator.deadBushesPerChunk = 1;
        this.decorator.reedsPerChunk = 8;
        this.decorator.clayPerChunk = 10;
        this.decorator.sandPerChunk = 1;
        this.decorator.mushroomsPerChunk = 4;
        this.decorator.cactusPerChunk = 0;
        this.decorator.flowersPerChunk = 0;
        this.decorator.bigMushroomsPerChunk = 5;
        this.fogColor = 14745518;
        this.spawnableMonsterList.add(new SpawnEntry2(Witch.class, 1, 1, 1));
    }

    @Override
    public WorldGenerator getRandomWorldGenerator(Random rand) {
        // Ignores rand and always returns worldGenTree.
        return this.worldGenTree;
    }

    @Override
    public int getGrassColorAtPos(BlockPos pos) {
        // Coordinates are scaled by 0.0225, so x = 1000 samples noise at 22.5; noise below -0.1
        // picks the first colour.
        double noise = this.noiseGen.getValue((double) pos.getX() * 0.0225D, (double) pos.getZ() * 0.0225D);
        return noise < -0.1D ? 5011004 : 6975545;
    }

    @Override
    public int getFoliageColorAtPos(BlockPos pos) {
        return 6975545;
    }

    @Override
    public FlowerType getRandomFlowerAt(Random rand, BlockPos pos) {
        return FlowerType.BLUE_ORCHID;
    }

    @Override
    public void genTerrainBlocks(BaseLevel world, Random rand, ChunkPrimer newBlocks, int x, int z, double noise) {
        // Only positive noise alters the column; the scale is finer (0.25) than the one used for
        // grass colour.
        double noiseValue = this.noiseGen.getValue((double) x * 0.25D, (double) z * 0.25D);

        if (noiseValue > 0.0D) {
            // The low four bits give the chunk-local column; x = -3 gives 13.
            int localX = x & 15;
            int localZ = z & 15;

            // Stops at the first non-air block from the top, whether or not that block is changed.
            for (int y = 255; y >= 0; --y) {
                if (newBlocks.getBlockState(localZ, y, localX).getBlock().getMaterial() != Material.AIR) {
                    // Only a top block exactly at y = 62 that is not already water is replaced;
                    // noise between 0 and 0.12 also puts a snow layer at y = 63.
                    if (y == 62 && newBlocks.getBlockState(localZ, y, localX).getBlock() != Blocks.water) {
                        newBlocks.setBlockState(localZ, y, localX, Blocks.water.getDefaultState());

                        if (noiseValue < 0.12D) {
                            newBlocks.setBlockState(localZ, y + 1, localX, Blocks.snowLayer.getDefaultState());
                        }
                    }

                    break;
                }
            }
        }

        // Runs for every column after the optional edit.
        this.genBiomeTerrain(world, rand, newBlocks, x, z, noise);
    }
}
