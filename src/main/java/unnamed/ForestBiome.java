/*
 * Block subclass using the low-light flags. Its overrides create a SpawnerTileEntity, supply no
 * feature item, snow feature, trees or rainfall, and render in the cutout layer. Its decorate adds
 * a tree-generation step after the parent's.
 */
package unnamed;

import java.util.Random;

public class ForestBiome extends Block {

   private static final String __OBFID = "CL_00000269";

   protected ForestBiome() {
      super(BlockProperties.flagsLightLow);
   }

   @Override
   public TileEntity createTreeGenerator(BaseLevel rand, int size) {
      return new SpawnerTileEntity();
   }

   @Override
   public Item getRandomFeature(WorldView parWorldGenAbstractTree, Random parRandom, int parInt1) {
      return null;
   }

   @Override
   public int getTreeCount(Random parRandom) {
      return 0;
   }

   @Override
   public void decorate(BaseLevel worldIn, BlockPos pos, WorldView rand, float chunkX, int chunkZ) {
      super.decorate(worldIn, pos, rand, chunkX, chunkZ);
      // The count is 15 plus two draws of 0 to 14, so 15 to 43; draws of 3 and 10 give 28.
      this.generateTrees(worldIn, pos, 15 + worldIn.random.nextInt(15) + worldIn.random.nextInt(15));
   }

   @Override
   public boolean hasRainfall() {
      return false;
   }

   @Override
   public int getSpawnWeight() {
      return 3;
   }

   @Override
   public RenderLayer getRenderLayer() {
      return RenderLayer.CUTOUT;
   }

   @Override
   public Item getSnowFeature(BaseLevel worldIn, BlockPos pos) {
      return null;
   }

}
