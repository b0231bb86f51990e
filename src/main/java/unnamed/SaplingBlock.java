/*
 * A sapling block whose state holds a tree type and a two-step growth stage. Random ticks at
 * brightness 9 or more and bonemeal both go through growTree, which first raises the stage from 0
 * to 1 and on a later call hands off to generateTree. generateTree picks a generator by type and
 * searches for a 2 by 2 square of matching saplings for spruce, jungle and dark oak. It clears the
 * saplings to air so the generator can use the space, and puts the same state back if generation
 * fails. Metadata packs the type in the low three bits and the stage in bit 3.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class SaplingBlock extends BushBlock implements Growable {
   public static final NamedEnumSet typeProperty = NamedEnumSet.of("type", TreeType.class);
   public static final PropertyInteger stageProperty = PropertyInteger.create("stage", 0, 1);
   private static final String classId = "CL_00000305";

   protected SaplingBlock() {
      this.setDefaultState(this.blockState.getBaseState().withProperty(typeProperty, TreeType.OAK).withProperty(stageProperty, 0));
      float margin = 0.4F;
      // Bounds run from 0.1 to 0.9 across and are 0.8 high.
      this.setBlockBounds(0.5F - margin, 0.0F, 0.5F - margin, 0.5F + margin, margin * 2.0F, 0.5F + margin);
      this.setCreativeTab(CreativeTabs.DECORATIONS);
   }

   @Override
   public void updateTick(BaseLevel world, BlockPos pos, BlockState state, Random random) {
      if(!world.isRemote) {
         super.updateTick(world, pos, state, random);
         // Growth is tried on one tick in seven on average, and only when the block above has
         // brightness of at least 9.
         if(world.getRawBrightness(pos.up()) >= 9 && random.nextInt(7) == 0) {
            this.growTree(world, pos, state, random);
         }
      }

   }

   public void growTree(BaseLevel world, BlockPos pos, BlockState state, Random random) {
      // A stage 0 sapling only advances to stage 1, so two successful growth calls are needed
      // before a tree is attempted.
      if(((Integer)state.getValue(stageProperty)).intValue() == 0) {
         world.checkLight(pos, state.cycleProperty(stageProperty), 4);
      } else {
         this.generateTree(world, pos, state, random);
      }

   }

   public void generateTree(BaseLevel world, BlockPos pos, BlockState state, Random random) {
      // Types without a case below keep this default: a big tree one time in ten and a normal tree
      // otherwise.
      WorldGenerator tree = random.nextInt(10) == 0?new BigTreeFeature(true):new WorldGenTrees(true);
      int dx = 0, dz = 0;
      boolean isLarge = false;
      switch((TreeType)state.getValue(typeProperty)) {
         case SPRUCE:
            // look for a 2x2 square of saplings of the same type
            spruceSearch:
            for(dx = 0; dx >= -1; --dx) {
               for(dz = 0; dz >= -1; --dz) {
                  // Candidate squares have their low corner at offsets (0,0), (0,-1), (-1,0) and
                  // (-1,-1), and each one covers pos; the labelled break keeps dx and dz at the
                  // square found, and those offsets later decide where the tree grows.
                  if(this.isSameTypeAt(world, pos.add(dx, 0, dz), TreeType.SPRUCE) && this.isSameTypeAt(world, pos.add(dx + 1, 0, dz), TreeType.SPRUCE) && this.isSameTypeAt(world, pos.add(dx, 0, dz + 1), TreeType.SPRUCE) && this.isSameTypeAt(world, pos.add(dx + 1, 0, dz + 1), TreeType.SPRUCE)) {
                     tree = new WorldGenMegaPine(false, random.nextBoolean());
                     isLarge = true;
                     break spruceSearch;
                  }
               }
            }

            if(!isLarge) {
               // After a failed search the loops leave both offsets at -2, so they are reset to
               // place a single tree at pos.
               dz = 0;
               dx = 0;
               tree = new WorldGenSpruce(true);
            }
            break;
         case OAK:
            tree = new WorldGenBigTree(true, false);
            break;
         case JUNGLE:
            jungleSearch:
            for(dx = 0; dx >= -1; --dx) {
               for(dz = 0; dz >= -1; --dz) {
                  if(this.isSameTypeAt(world, pos.add(dx, 0, dz), TreeType.JUNGLE) && this.isSameTypeAt(world, pos.add(dx + 1, 0, dz), TreeType.JUNGLE) && this.isSameTypeAt(world, pos.add(dx, 0, dz + 1), TreeType.JUNGLE) && this.isSameTypeAt(world, pos.add(dx + 1, 0, dz + 1), TreeType.JUNGLE)) {
                     tree = new WorldGenJungleTree(true, 10, 20, TreeType.JUNGLE.getMetadata(), TreeType.JUNGLE.getMetadata());
                     isLarge = true;
                     break jungleSearch;
                  }
               }
            }

            if(!isLarge) {
               dz = 0;
               dx = 0;
               tree = new WorldGenTrees(true, 4 + random.nextInt(7), TreeType.JUNGLE.getMetadata(), TreeType.JUNGLE.getMetadata(), false);
            }
            break;
         case BIRCH:
            tree = new WorldGenTrees(true, 5, TreeType.BIRCH.getMetadata(), TreeType.BIRCH.getMetadata(), false);
            break;
         case DARK_OAK:
            darkOakSearch:
            for(dx = 0; dx >= -1; --dx) {
               for(dz = 0; dz >= -1; --dz) {
                  if(this.isSameTypeAt(world, pos.add(dx, 0, dz), TreeType.DARK_OAK) && this.isSameTypeAt(world, pos.add(dx + 1, 0, dz), TreeType.DARK_OAK) && this.isSameTypeAt(world, pos.add(dx, 0, dz + 1), TreeType.DARK_OAK) && this.isSameTypeAt(world, pos.add(dx + 1, 0, dz + 1), TreeType.DARK_OAK)) {
                     tree = new WorldGenDarkOak(true);
                     isLarge = true;
                     break darkOakSearch;
                  }
               }
            }

            if(!isLarge) {
               // A lone dark oak sapling grows nothing, and its state is left unchanged.
               return;
            }
      }

      BlockState air = Blocks.AIR.getDefaultState();
      if(isLarge) {
         // All four saplings become air before generation so the generator finds the square open.
         world.checkLight(pos.add(dx, 0, dz), air, 4);
         world.checkLight(pos.add(dx + 1, 0, dz), air, 4);
         world.checkLight(pos.add(dx, 0, dz + 1), air, 4);
         world.checkLight(pos.add(dx + 1, 0, dz + 1), air, 4);
      } else {
         world.checkLight(pos, air, 4);
      }

      // The tree is rooted at the low corner of the square, or at pos for a single sapling.
      if(!tree.generate(world, random, pos.add(dx, 0, dz))) {
         if(isLarge) {
            // On failure the original state, stage included, is put back at each cleared position.
            world.checkLight(pos.add(dx, 0, dz), state, 4);
            world.checkLight(pos.add(dx + 1, 0, dz), state, 4);
            world.checkLight(pos.add(dx, 0, dz + 1), state, 4);
            world.checkLight(pos.add(dx + 1, 0, dz + 1), state, 4);
         } else {
            world.checkLight(pos, state, 4);
         }
      }

   }

   public boolean isSameTypeAt(BaseLevel world, BlockPos pos, TreeType type) {
      // The check requires both this block and the same
      // tree type.
      BlockState state = world.getBlockState(pos);
      return state.getBlock() == this && state.getValue(typeProperty) == type;
   }

   @Override
   public int damageDropped(BlockState state) {
      // Drops carry only the type metadata, so the growth stage is lost.
      return ((TreeType)state.getValue(typeProperty)).getMetadata();
   }

   @Override
   public void getSubBlocks(Item item, CreativeTabs tab, List list) {
      TreeType[] types = TreeType.values();
      int count = types.length;

      for(int i = 0; i < count; ++i) {
         TreeType type = types[i];
         list.add(new ItemStack(item, 1, type.getMetadata()));
      }

   }

   @Override
   public boolean canGrow(BaseLevel world, BlockPos pos, BlockState state, boolean isClient) {
      return true;
   }

   @Override
   public boolean canUseBonemeal(BaseLevel world, Random random, BlockPos pos, BlockState state) {
      // Gives a 45 percent chance using the world's own random, not the one passed in.
      return (double)world.random.nextFloat() < 0.45D;
   }

   @Override
   public void performBonemeal(BaseLevel world, Random random, BlockPos pos, BlockState state) {
      this.growTree(world, pos, state, random);
   }

   @Override
   public BlockState getStateFromMeta(int meta) {
      // Meta 13, for example, gives type metadata 5 and stage 1.
      return this.getDefaultState().withProperty(typeProperty, TreeType.byMetadata(meta & 7)).withProperty(stageProperty, (meta & 8) >> 3);
   }

   @Override
   public int getMetaFromState(BlockState state) {
      byte meta = 0;
      int i = meta | ((TreeType)state.getValue(typeProperty)).getMetadata();
      // Stage 1 sets bit 3, so a type with metadata 2 at stage 1 stores 10.
      i |= ((Integer)state.getValue(stageProperty)).intValue() << 3;
      return i;
   }

   @Override
   protected BlockStateContainer createBlockState() {
      return new BlockStateContainer(this, typeProperty, stageProperty);
   }
}
