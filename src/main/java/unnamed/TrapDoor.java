/*
 * A horizontal trapdoor block whose state holds its facing, whether it is open, and which half of
 * the cell it sits in. Placement and canPlaceOnSide require a side face backed by a supporting
 * block, and neighborChanged drops the door once that support goes. Right-clicking or a redstone
 * signal toggles the open flag. Each geometry query first recomputes the bounds from the stored
 * state, and the state packs into four metadata bits.
 */
package unnamed;

public class TrapDoor extends Block {
   public static final PropertyDirection facing = PropertyDirection.create("facing", Plane.HORIZONTAL);
   public static final PropertyBool open = PropertyBool.create("open");
   public static final NamedEnumSet half = NamedEnumSet.of("half", Half.class);
   private static final String __OBFID = "CL_00000327";

   protected TrapDoor(BlockProperties materialIn) {
      super(materialIn);
      this.setDefaultState(this.blockState.getBaseState().withProperty(facing, Direction.NORTH).withProperty(open, false).withProperty(half, Half.BOTTOM));
      float halfSize = 0.5F;
      float fullSize = 1.0F;
      this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
      this.setCreativeTab(CreativeTabs.DECORATIONS);
   }

   @Override
   public boolean isFullCube() {
      return false;
   }

   @Override
   public boolean isOpaqueCube() {
      return false;
   }

   @Override
   public boolean isPassable(WorldAccessor worldIn, BlockPos pos) {
      return !((Boolean)worldIn.getBlockState(pos).getValue(open)).booleanValue();
   }

   /**
    * Each override here runs updateShape first, so that the bounds set from the state at pos are
    * in place before the superclass call uses them.
    */
   @Override
   public BoundingBox getActualState(BaseLevel worldIn, BlockPos pos) {
      this.updateShape(worldIn, pos);
      return super.getActualState(worldIn, pos);
   }

   @Override
   public BoundingBox getStateAfterNeighborUpdate(BaseLevel worldIn, BlockPos pos, BlockState state) {
      this.updateShape(worldIn, pos);
      return super.getStateAfterNeighborUpdate(worldIn, pos, state);
   }

   @Override
   public void updateShape(WorldAccessor worldIn, BlockPos pos) {
      this.setBoundsFromState(worldIn.getBlockState(pos));
   }

   @Override
   public void setDefaultBounds() {
      float thickness = 0.1875F;
      this.setBlockBounds(0.0F, 0.40625F, 0.0F, 1.0F, 0.59375F, 1.0F);
   }

   /**
    * Closed, the door is a slab 0.1875 thick at the top or bottom of the cell, chosen by half.
    * When open, a full-height panel against one side replaces that slab, and the half no longer
    * matters. For facing NORTH it spans z 0.8125 to 1, the same side as the support that
    * neighborChanged checks at the opposite of facing.
    */
   public void setBoundsFromState(BlockState state) {
      // A state belonging to another block leaves the current bounds untouched.
      if(state.getBlock() == this) {
         boolean isTop = state.getValue(half) == Half.TOP;
         Boolean isOpen = (Boolean)state.getValue(open);
         Direction direction = (Direction)state.getValue(facing);
         float thickness = 0.1875F;
         if(isTop) {
            this.setBlockBounds(0.0F, 0.8125F, 0.0F, 1.0F, 1.0F, 1.0F);
         } else {
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.1875F, 1.0F);
         }

         if(isOpen.booleanValue()) {
            if(direction == Direction.NORTH) {
               this.setBlockBounds(0.0F, 0.0F, 0.8125F, 1.0F, 1.0F, 1.0F);
            }

            if(direction == Direction.SOUTH) {
               this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.1875F);
            }

            if(direction == Direction.WEST) {
               this.setBlockBounds(0.8125F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
            }

            if(direction == Direction.EAST) {
               this.setBlockBounds(0.0F, 0.0F, 0.0F, 0.1875F, 1.0F, 1.0F);
            }
         }
      }

   }

   @Override
   public boolean onBlockActivated(BaseLevel worldIn, BlockPos pos, BlockState state, PlayerEntity playerIn, Direction side, float hitX, float hitY, float hitZ) {
      // For this one material the click is reported as handled without toggling the door.
      if(this.material == BlockProperties.flagsLightHigh) {
         return true;
      } else {
         // Flips open and writes the result with flag 2. The event id passed to playAuxSFX depends
         // on whether the door is now open or closed.
         state = state.cycleProperty(open);
         worldIn.setBlockState(pos, state, 2);
         worldIn.playAuxSFX(playerIn, ((Boolean)state.getValue(open)).booleanValue()?1003:1006, pos, 0);
         return true;
      }
   }

   @Override
   public void neighborChanged(BaseLevel worldIn, BlockPos pos, BlockState state, Block2 neighborBlock) {
      if(!worldIn.isRemote) {
         // The supporting block lies one step opposite to facing, the same cell that
         // canPlaceOnSide checks.
         BlockPos supportPos = pos.offset(((Direction)state.getValue(facing)).getOpposite());
         if(!isValidSupport(worldIn.getBlockState(supportPos).getBlock())) {
            worldIn.updateLightAt(pos);
            this.dropBlock(worldIn, pos, state, 0);
         } else {
            boolean powered = worldIn.isBlockPowered(pos);
            // An unpowered door only reacts when the changed neighbor can provide power, so a door
            // opened by hand stays open after ordinary neighbor updates. It is written only if
            // open differs from the power state.
            if(powered || neighborBlock.canProvidePower()) {
               if(((Boolean)state.getValue(open)).booleanValue() != powered) {
                  worldIn.setBlockState(pos, state.withProperty(open, powered), 2);
                  worldIn.playAuxSFX((PlayerEntity)null, powered?1003:1006, pos, 0);
               }
            }
         }
      }

   }

   @Override
   public RayTraceResult getCollisionBoundingBox(BaseLevel worldIn, BlockPos pos, Vec3 start, Vec3 end) {
      this.updateShape(worldIn, pos);
      return super.getCollisionBoundingBox(worldIn, pos, start, end);
   }

   @Override
   public BlockState getStateForPlacement(BaseLevel worldIn, BlockPos pos, Direction side, float hitX, float hitY, float hitZ, int meta, LivingEntity placer) {
      BlockState placedState = this.getDefaultState();
      // Clicking a top or bottom face keeps the default state (north, closed, bottom). On a side
      // face the door faces that side, and a hit in the upper half of the face, hitY above 0.5,
      // puts it in the top half.
      if(side.getAxis().isHorizontal()) {
         placedState = placedState.withProperty(facing, side).withProperty(open, false);
         placedState = placedState.withProperty(half, hitY > 0.5F?Half.TOP:Half.BOTTOM);
      }

      return placedState;
   }

   @Override
   public boolean canPlaceOnSide(BaseLevel worldIn, BlockPos pos, Direction side) {
      return !side.getAxis().isVertical() && isValidSupport(worldIn.getBlockState(pos.offset(side.getOpposite())).getBlock());
   }

   /**
    * Only the low two bits are read: 0 north, 1 south, 2 west, any other value east.
    */
   protected static Direction getFacingFromMeta(int meta) {
      switch(meta & 3) {
      case 0:
         return Direction.NORTH;
      case 1:
         return Direction.SOUTH;
      case 2:
         return Direction.WEST;
      default:
         return Direction.EAST;
      }
   }

   protected static int getMetaFromFacing(Direction facing) {
      switch(HorizontalFacingMap.ordinalMap[facing.ordinal()]) {
      case 1:
         return 0;
      case 2:
         return 1;
      case 3:
         return 2;
      default:
         return 3;
      }
   }

   /**
    * A support is an opaque full cube made of opaque material, or glass, leaves or stairs.
    */
   private static boolean isValidSupport(Block2 blockIn) {
      return blockIn.material.isOpaque() && blockIn.isOpaqueCube() || blockIn == Blocks.glass || blockIn instanceof BlockLeaves || blockIn instanceof BlockStairs;
   }

   @Override
   public RenderLayer getBlockLayer() {
      return RenderLayer.CUTOUT;
   }

   /**
    * Bits 0 and 1 give facing, bit 2 is open and bit 3 is the top half. For example, meta 14
    * (8|4|2) decodes as west, open, top.
    */
   @Override
   public BlockState getStateFromMeta(int meta) {
      return this.getDefaultState().withProperty(facing, getFacingFromMeta(meta)).withProperty(open, (meta & 4) != 0).withProperty(half, (meta & 8) == 0?Half.BOTTOM:Half.TOP);
   }

   /**
    * Builds the same bit layout that getStateFromMeta reads.
    */
   @Override
   public int getMetaFromState(BlockState state) {
      int meta = 0 | getMetaFromFacing((Direction)state.getValue(facing));
      if(((Boolean)state.getValue(open)).booleanValue()) {
         meta |= 4;
      }

      if(state.getValue(half) == Half.TOP) {
         meta |= 8;
      }

      return meta;
   }

   @Override
   protected BlockStateContainer createBlockState() {
      return new BlockStateContainer(this, facing, open, half);
   }
}
