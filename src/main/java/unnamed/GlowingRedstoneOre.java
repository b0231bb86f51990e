/*
 * Redstone ore in a dull and a glowing form, told apart by comparing this against the two shared
 * block instances in Blocks. Placing, breaking or activating the dull form throws particles and
 * replaces it at that position with the glowing form. A random tick turns the glowing form back.
 * Both forms drop four or five redstone plus a fortune bonus, along with experience. Only the
 * glowing form emits particles on display ticks.
 */
package unnamed;

import java.util.Random;

public class GlowingRedstoneOre extends Block {
   /**
    * Set once in the constructor; it decides the raised light level and whether display ticks emit
    * particles.
    */
   private final boolean glowing;
   private static final String classTag = "CL_00000294";

   public GlowingRedstoneOre(boolean glowing) {
      super(BlockProperties.flagsLightLow);
      if (glowing) {
         this.setLightLevelHigh(true);
      }

      this.glowing = glowing;
   }

   @Override
   public int getTickRate(BaseLevel world) {
      return 30;
   }

   @Override
   public void onBlockAdded(BaseLevel world, BlockPos pos, PlayerEntity player) {
      this.spawnParticlesIfLit(world, pos);
      super.onBlockAdded(world, pos, player);
   }

   @Override
   public void breakBlock(BaseLevel world, BlockPos pos, Entity entity) {
      this.spawnParticlesIfLit(world, pos);
      super.breakBlock(world, pos, entity);
   }

   @Override
   public boolean onBlockActivated(BaseLevel world, BlockPos pos, BlockState state, PlayerEntity player, Direction facing, float hitX, float hitY, float hitZ) {
      this.spawnParticlesIfLit(world, pos);
      return super.onBlockActivated(world, pos, state, player, facing, hitX, hitY, hitZ);
   }

   /**
    * Spawns particles for either form. The swap happens only when this is the dull instance, so
    * calling it on the glowing ore just emits particles.
    */
   private void spawnParticlesIfLit(BaseLevel world, BlockPos pos) {
      this.spawnRedstoneParticles(world, pos);
      // touching the dull ore swaps it for the glowing one
      if (this == Blocks.REDSTONE_ORE) {
         world.setBlockState(pos, Blocks.LIT_REDSTONE_ORE.getDefaultState());
      }
   }

   @Override
   public void randomTick(BaseLevel world, BlockPos pos, BlockState state, Random random) {
      // Only the glowing instance reverts, so a touched ore stays lit until its next random tick.
      if (this == Blocks.LIT_REDSTONE_ORE) {
         world.setBlockState(pos, Blocks.REDSTONE_ORE.getDefaultState());
      }
   }

   @Override
   public Item getItemDropped(BlockState state, Random random, int fortune) {
      return Items.REDSTONE;
   }

   @Override
   public int quantityDropped(int fortune, Random random) {
      // Base of 4 or 5 plus 0 to fortune extra. With fortune 3, for example, the result lies
      // between 4 and 8 redstone.
      return this.quantityDroppedWithBonus(random) + random.nextInt(fortune + 1);
   }

   @Override
   public int quantityDroppedWithBonus(Random random) {
      return 4 + random.nextInt(2);
   }

   @Override
   public void dropBlockAsItemWithChance(BaseLevel world, BlockPos pos, BlockState state, float chance, int fortune) {
      super.dropBlockAsItemWithChance(world, pos, state, chance, fortune);
      // Experience of 1 to 5 points is dropped, after the items, only when the dropped item is not
      // the ore's own item.
      if (this.getItemDropped(state, world.random, fortune) != Item.getItemFromBlock(this)) {
         int xp = 1 + world.random.nextInt(5);
         this.dropXpOnBlockBreak(world, pos, xp);
      }
   }

   @Override
   public void randomDisplayTick(BaseLevel world, BlockPos pos, BlockState state, Random random) {
      if (this.glowing) {
         this.spawnRedstoneParticles(world, pos);
      }
   }

   private void spawnRedstoneParticles(BaseLevel world, BlockPos pos) {
      Random random = world.random;
      // One sixteenth of a block, the distance a particle is pushed past an open face. For a block
      // at y = 10 with a non-solid block above, face 0 places it at y = 11.0625.
      double offset = 0.0625;

      // one particle per face, pushed just outside faces whose neighbour is not solid
      for (int i = 0; i < 6; i++) {
         // Each point starts at random inside the block. Afterwards at most one coordinate moves,
         // and only for the face matching i.
         double x = (double)((float)pos.getX() + random.nextFloat());
         double y = (double)((float)pos.getY() + random.nextFloat());
         double z = (double)((float)pos.getZ() + random.nextFloat());
         if (i == 0 && !world.getBlockState(pos.up()).getBlock().isSolid()) {
            y = (double)(pos.getY() + offset + 1.0);
         }

         if (i == 1 && !world.getBlockState(pos.down()).getBlock().isSolid()) {
            y = (double)(pos.getY() - offset);
         }

         if (i == 2 && !world.getBlockState(pos.south()).getBlock().isSolid()) {
            z = (double)(pos.getZ() + offset + 1.0);
         }

         if (i == 3 && !world.getBlockState(pos.north()).getBlock().isSolid()) {
            z = (double)(pos.getZ() - offset);
         }

         if (i == 4 && !world.getBlockState(pos.east()).getBlock().isSolid()) {
            x = (double)(pos.getX() + offset + 1.0);
         }

         if (i == 5 && !world.getBlockState(pos.west()).getBlock().isSolid()) {
            x = (double)(pos.getX() - offset);
         }

         // The point is spawned only if it lies outside these bounds. A face skipped for a solid
         // neighbour leaves its point within them.
         if (x < (double)pos.getX()
            || x > (double)(pos.getX() + 1)
            || y < (double)pos.getY()
            || y > (double)(pos.getY() + 1)
            || z < (double)pos.getZ()
            || z > (double)(pos.getZ() + 1)) {
            world.spawnParticle(EntityDataKeys.REDSTONE, x, y, z, 0.0, 0.0, 0.0);
         }
      }
   }

   @Override
   protected ItemStack createStackedBlock(BlockState state) {
      // The stack form of both variants is the dull ore.
      return new ItemStack(Blocks.REDSTONE_ORE);
   }
}
