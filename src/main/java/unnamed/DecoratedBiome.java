/*
 * Biome setup with no spawnable creatures, the same surface block for top and filler, trees turned
 * off by a count of -999, and fixed flower, grass and mushroom counts. Decoration runs the base
 * pass and then may place one extra feature on the top solid or liquid block.
 */
package unnamed;

import java.util.Random;

public class DecoratedBiome extends LootTable
{
    private static final String __OBFID = "CL_00000167";

    public DecoratedBiome(int id)
    {
        super(id);
        this.spawnableCreatures.clear();
        this.topBlock = BiomeDecorator.surfaceBlock.getDefault();
        this.fillerBlock = BiomeDecorator.surfaceBlock.getDefault();
        this.decorator.treesPerChunk = -999;
        this.decorator.flowersPerChunk = 2;
        this.decorator.grassPerChunk = 50;
        this.decorator.mushroomsPerChunk = 10;
        this.spawnableCreatures.clear();
    }

    @Override
    public void decorate(BaseLevel worldIn, Random random, BlockPos blockpos)
    {
        super.decorate(worldIn, random, blockpos);

        // rare extra feature, about once per thousand chunks
        if (random.nextInt(1000) == 0)
        {
            // The X and Z offsets each fall between 8 and 23. up() places the feature one block
            // above the surface found.
            BlockPos featurePos = worldIn.getTopSolidOrLiquidBlock(blockpos.addOffset(random.nextInt(16) + 8, 0, random.nextInt(16) + 8)).up();
            (new FeatureGenerator()).generate(worldIn, random, featurePos);
        }
    }
}
