/*
 * Defines a thin colored floor block whose color is a state property mapped both ways to metadata
 * and to the dropped item's damage. Its bounds are a full-width slab 1/16 high, re-applied by
 * setHeight whenever the shape is reset or updated. Placement needs a non-air block below, and a
 * neighbor change re-checks that support and spawns the block's drop when it is gone.
 */
package unnamed;

import java.util.List;

public class CarpetBlock extends Block {
   public static final NamedEnumSet COLOR = NamedEnumSet.of("color", DyeColor2.class);
   private static final String CLASS_ID = "CL_00000338";

   protected CarpetBlock() {
      super(BlockProperties.flagsBaseNonSolid);
      this.setDefaultState(this.blockStates.getDefaultState().withProperty(COLOR, DyeColor2.WHITE));
      this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.0625F, 1.0F);
      this.setTickRandomly(true);
      this.setCreativeTab(CreativeTabs.decorations);
      this.setHeight(0);
   }

   @Override
   public boolean isOpaque() {
      return false;
   }

   @Override
   public boolean isFullCube() {
      return false;
   }

   @Override
   public void setDefaultBounds() {
      this.setHeight(0);
   }

   @Override
   public void updateShape(IBlockAccess world, BlockPos pos) {
      this.setHeight(0);
   }

   protected void setHeight(int height) {
      // The height argument is ignored; the top is always 1/16 = 0.0625, the same as in the
      // constructor.
      this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1 * (1 + 0) / 16.0F, 1.0F);
   }

   @Override
   public boolean canPlaceBlockAt(World world, BlockPos pos) {
      // Requires both the parent's placement check and a non-air block directly below.
      return super.canPlaceBlockAt(world, pos) && this.canStayOn(world, pos);
   }

   @Override
   public void neighborChanged(World world, BlockPos pos, BlockState state, Block blockIn) {
      this.checkCanSurvive(world, pos, state);
   }

   private boolean checkCanSurvive(World world, BlockPos pos, BlockState state) {
      if(!this.canStayOn(world, pos)) {
         // Without support, the block's drop is spawned and a light update runs at its position.
         this.dropBlockAsItem(world, pos, state, 0);
         world.updateLightAt(pos);
         return false;
      } else {
         return true;
      }
   }

   private boolean canStayOn(World world, BlockPos pos) {
      return !world.isAirBlock(pos.down());
   }

   @Override
   public boolean isSideSolid(IBlockAccess world, BlockPos pos, Direction side) {
      // The top face counts as solid despite the thin shape; other sides defer to the parent.
      return side == Direction.UP?true:super.isSideSolid(world, pos, side);
   }
   
   @Override
   public int damageDropped(BlockState state)
   {
       // The drop's damage equals the color's metadata, so the item keeps the color.
       return ((DyeColor2)state.getValue(COLOR)).getMeta();
   }

   /**
    * Adds one stack per color to the list.
    */
   @Override
   public void getSubBlocks(Item itemIn, CreativeTabs tab, List list)
   {
       // Damage values 0 through 15 become each stack's metadata.
       for (int i = 0; i < 16; ++i)
       {
           list.add(new ItemStack(itemIn, 1, i));
       }
   }
   
   @Override
   public BlockState getStateFromMeta(int meta)
   {
       // fromMeta turns metadata back into a color; getMetaFromState is the reverse mapping.
       return this.getDefaultState().withProperty(COLOR, DyeColor2.fromMeta(meta));
   }

   @Override
   public int getMetaFromState(BlockState state)
   {
       return ((DyeColor2)state.getValue(COLOR)).getMeta();
   }

   @Override
   protected BlockStateContainer createBlockState()
   {
       return new BlockStateContainer(this, COLOR);
   }
}
