/*
 * Handles using this item on a block face, rejecting the down face, non-solid targets, positions
 * the player can't edit and positions where Blocks.plantBlock.canBlockStay fails. The client
 * reports success without changes, while the server passes a rotated plant state or a facing
 * wall-sign state to world.checkLight, takes one item and may open a sign editor.
 */
package unnamed;

public class PlaceableBlock extends Item {
   private static final String CLASS_ID = "CL_00000064";

   public PlaceableBlock() {
      maxStackSize = 16;
      setCreativeTab(CreativeTabs.BUILDING_BLOCKS);
   }

   @Override
   public boolean onItemUse(ItemStack itemStack, EntityPlayer player, BaseLevel world, BlockPos blockpos, Direction point_west, float hitX, float hitY, float hitZ) {
      if(point_west == Direction.DOWN) {
         return false;
      } else if(!world.getBlockState(blockpos).getBlock().getMaterial().isSolid()) {
         return false;
      } else {
         // All later checks use this neighbouring position on the clicked face.
         blockpos = blockpos.offset(point_west);
         if(!player.canPlayerEdit(blockpos, point_west, itemStack)) {
            return false;
         } else if(!Blocks.plantBlock.canBlockStay(world, blockpos)) {
            return false;
         } else if(world.isRemote) {
            return true;
         } else {
            if(point_west == Direction.UP) {
               // Yaw becomes one of 16 steps: yaw 0 gives 8.5, floored to 8; yaw 180 gives 16,
               // which the mask wraps to 0.
               int rotation = MathHelper.floor((double)((player.rotationYaw + 180.0F) * 16.0F / 360.0F) + 0.5D) & 15;
               world.checkLight(blockpos, Blocks.plantBlock.getDefaultState().withProperty(RotationProperties.ROTATION, Integer.valueOf(rotation)), 3);
            } else {
               world.checkLight(blockpos, Blocks.wallSign.getDefaultState().withProperty(FacingProperties.FACING, point_west), 3);
            }

            --itemStack.stackSize;
            TileEntity tileEntity = world.getBlock(blockpos);
            // The editor opens only for a SignBlock when PlacementHelper.canPlace returns false.
            if(tileEntity instanceof SignBlock && !PlacementHelper.canPlace(world, blockpos, itemStack)) {
               player.openSignEditor((SignBlock)tileEntity);
            }

            return true;
         }
      }
   }
}
