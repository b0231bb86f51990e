/*
 * Defines a brewing stand block whose three bottle flags are block-state properties packed into
 * the low three metadata bits, while its contents live in a TileEntityBrewingStand looked up by
 * position. Activation, placement, breaking and comparator reads each fetch the tile entity at the
 * block's position and act only when it has that type: activation opens its GUI on the server,
 * placement copies a custom item name onto it, and breaking spills its items before the superclass
 * runs.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class BrewingStandBlock extends Block {
   /**
    * Index i is bottle slot i and matches bit i of the metadata in getStateFromMeta and
    * getMetaFromState.
    */
   public static final BooleanProperty[] BOTTLE_SLOTS = new BooleanProperty[] {BooleanProperty.create("has_bottle_0"), BooleanProperty.create("has_bottle_1"), BooleanProperty.create("has_bottle_2")};
   private final Random random = new Random();
   private static final String CLASS_ID = "CL_00000207";

   public BrewingStandBlock() {
      super(Material.flagsLightHigh);
      // A newly placed stand starts with every slot empty.
      this.setDefaultState(this.blockState.getBaseState().withProperty(BOTTLE_SLOTS[0], false).withProperty(BOTTLE_SLOTS[1], false).withProperty(BOTTLE_SLOTS[2], false));
   }

   @Override
   public boolean isOpaque() {
      return false;
   }

   @Override
   public int getRenderShape() {
      return 3;
   }

   @Override
   public TileEntity createBlockEntity(World worldIn, int meta) {
      return new TileEntityBrewingStand();
   }

   @Override
   public boolean hasTileEntity() {
      return false;
   }

   @Override
   public void addCollisionBoxes(World worldIn, BlockPos pos, BlockState state, AxisAlignedBB mask, List list, Entity collidingEntity) {
      // Adds two boxes in turn, a thin central post and then the low base slab, leaving the bounds
      // set to the slab afterwards.
      this.setBlockBounds(0.4375f, 0.0f, 0.4375f, 0.5625f, 0.875f, 0.5625f);
      super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
      this.setBlockBoundsForItemRender();
      super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
   }

   @Override
   public void setBlockBoundsForItemRender() {
      this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.125f, 1.0f);
   }

   @Override
   public boolean onBlockActivated(World worldIn, BlockPos pos, BlockState state, EntityPlayer playerIn, Direction side, float hitX, float hitY, float hitZ) {
      // On the client nothing opens, but true is still returned so the click counts as handled;
      // only the server side opens the GUI.
      if (worldIn.isRemote) {
         return true;
      } else {
         TileEntity tileEntity = worldIn.getBlock(pos);
         if (tileEntity instanceof TileEntityBrewingStand) {
            playerIn.displayGUIBrewingStand((TileEntityBrewingStand)tileEntity);
         }

         return true;
      }
   }

   @Override
   public void onBlockPlacedBy(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
      if (stack.hasDisplayName()) {
         TileEntity tileEntity = worldIn.getBlock(pos);
         if (tileEntity instanceof TileEntityBrewingStand) {
            ((TileEntityBrewingStand)tileEntity).setName(stack.getDisplayName());
         }
      }

   }

   @Override
   public void randomDisplayTick(World worldIn, BlockPos pos, BlockState state, Random rand) {
      // Smoke spawns above the middle of the block: x and z fall within 0.4 to 0.6 and y within
      // 0.7 to 1.0 of the block origin.
      double x = pos.getX() + 0.4f + rand.nextFloat() * 0.2f;
      double y = pos.getY() + 0.7f + rand.nextFloat() * 0.3f;
      double z = pos.getZ() + 0.4f + rand.nextFloat() * 0.2f;
      worldIn.spawnParticle(EnumParticleTypes.SMOKE_NORMAL, x, y, z, 0.0D, 0.0D, 0.0D);
   }

   @Override
   public void breakBlock(World worldIn, BlockPos pos, BlockState state) {
      TileEntity tileEntity = worldIn.getBlock(pos);
      if (tileEntity instanceof TileEntityBrewingStand) {
         // The contents are spilled before the superclass call, so the tile entity is looked up
         // first.
         InventoryHelper.dropInventoryItems(worldIn, pos, (TileEntityBrewingStand)tileEntity);
      }

      super.breakBlock(worldIn, pos, state);
   }

   @Override
   public Item getItemDropped(BlockState state, Random rand, int fortune) {
      return Items.brewing_stand;
   }

   @Override
   public Item getDrop(World worldIn, BlockPos pos) {
      return Items.brewing_stand;
   }

   @Override
   public boolean isFullCube() {
      return true;
   }

   @Override
   public int getComparatorInputOverride(World worldIn, BlockPos pos) {
      // Signal strength is derived from the inventory of the tile entity at this position.
      return Container.calcRedstoneFromInventory(worldIn.getBlock(pos));
   }

   @Override
   public RenderLayer getBlockLayer() {
      return RenderLayer.CUTOUT;
   }

   @Override
   public BlockState getStateFromMeta(int meta) {
      BlockState state = this.createDefaultBlockState();

      for(int slot = 0; slot < 3; ++slot) {
         // Bit number slot of meta sets that slot's flag; for example meta 5 (binary 101) marks
         // slots 0 and 2 as holding bottles, and bits above the third are ignored.
         state = state.withProperty(BOTTLE_SLOTS[slot], (meta & 1 << slot) > 0);
      }

      return state;
   }

   @Override
   public int getMetaFromState(BlockState state) {
      int meta = 0;

      for(int slot = 0; slot < 3; ++slot) {
         if((Boolean)state.getValue(BOTTLE_SLOTS[slot])) {
            // Inverse of getStateFromMeta, so the result stays within 0 to 7; slots 0 and 2 filled
            // give 1 | 4 = 5.
            meta |= 1 << slot;
         }
      }

      return meta;
   }

   @Override
   protected BlockStateContainer createBlockState() {
      return new BlockStateContainer(this , BOTTLE_SLOTS[0], BOTTLE_SLOTS[1], BOTTLE_SLOTS[2]);
   }
}
