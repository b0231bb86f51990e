/*
 * Picks the surface blocks for one column from its noise value, then hands them to genBiomeTerrain
 * to lay down the column; the constructor sets tree, flower and grass counts per chunk that
 * decorate passes on to the decorator.
 */
package unnamed;

import java.util.Random;

public class DirtBiome extends BiomeVariant {
   private static final String __OBFID = "CL_00000183";

   public DirtBiome(int id, LootTable settings) {
      super(id, settings);
      this.decorator.treesPerChunk = 2;
      this.decorator.flowersPerChunk = 2;
      this.decorator.grassPerChunk = 5;
   }

   @Override
   public void generateSurface(BaseLevel world, Random random, ChunkPrimer primer, int x, int z, double noise) {
      // The defaults are reset on each call because topBlock and fillerBlock are fields that
      // outlive the call, so an earlier podzol or coarse-dirt choice would otherwise carry into
      // later columns.
      this.topBlock = Blocks.GRASS.getDefaultState();
      this.fillerBlock = Blocks.dirt.getDefaultState();
      // Thresholds are checked from highest down. Above 1.75 gives podzol throughout, above -0.5 a
      // coarse-dirt top, and otherwise a grass top over dirt.
      if(noise > 1.75D) {
         this.topBlock = Blocks.dirt.getDefaultState().withProperty(WoolBlocks.VARIANT, DirtType.PODZOL);
         this.fillerBlock = this.topBlock;
      } else if(noise > -0.5D) {
         this.topBlock = Blocks.dirt.getDefaultState().withProperty(WoolBlocks.VARIANT, DirtType.COARSE_DIRT);
      }

      this.genBiomeTerrain(world, random, primer, x, z, noise);
   }

   @Override
   public void decorate(BaseLevel world, Random random, BlockPos pos) {
      this.decorator.decorate(world, random, this, pos);
   }
}
