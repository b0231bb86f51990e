/*
 * Defines a block that stores a facing (any direction but up) and an enabled flag, and pairs each
 * placed block with a HopperTileEntity whose inventory it exposes. Activation on the server opens
 * the hopper screen, breaking drops the stored items, and comparators read the inventory fill
 * level. Neighbor changes and clicks recompute the enabled flag from redstone power. Metadata
 * packs the facing index in the low three bits and a disabled marker in bit value 8, and
 * getStateFromMeta and getMetaFromState invert each other.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.List;

public class TrapDoor2 extends Block {

	/**
	 * UP is rejected here, which is why onBlockPlaced swaps UP for DOWN before storing the facing.
	 */
	public static final PropertyDirection facing = PropertyDirection.create("facing", new Predicate<Direction>() {	
		@Override
		public boolean apply(Direction direction) {
			return direction != Direction.UP;
		}	
	});
	
	/**
	 * True means unpowered, as toggleOpen shows; getMetaFromState stores the false case as bit
	 * value 8.
	 */
	public static final PropertyBool open = PropertyBool.create("enabled");
	
	private static final String classId = "CL_00000257";

	public TrapDoor2() {
		super(BlockProperties.flagsLightHigh);
		this.setDefaultState(this.blockState.getBase().withProperty(facing, Direction.DOWN)
				.withProperty(open, true));
		this.setCreativeTab(CreativeTabs.tabRedstone);
		setBlockBounds(0F, 0F, 0F, 1F, 1F, 1F);
	}
	
	@Override
	public void setBlockBoundsForItemRender(WorldAccessor worldIn, BlockPos pos) {
		this.setBlockBounds(0F, 0F, 0F, 1F, 1F, 1F);
	}
	
	/**
	 * Add all collision boxes of this Block to the list that intersect with
	 * the given mask.
	 */
	@Override
	public void addCollisionBoxes(BaseLevel worldIn, BlockPos pos, final BlockState state, BoundingBox mask,
	 List list, Entity2 collidingEntity) {
		// Collision is five boxes: a floor slab 0.625 high, then four walls. The bounds set just
		// before each super call define that box.
		this.setBlockBounds(0F, 0F, 0F, 1F, 0.625F, 1F);
		super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
		// Wall thickness, giving walls at x 0 to 0.125, z 0 to 0.125, x 0.875 to 1 and z 0.875 to
		// 1.
		final float f = 0.125F;
		this.setBlockBounds(0F, 0F, 0F, f, 1F, 1F);
		super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
		this.setBlockBounds(0F, 0F, 0F, 1F, 1F, f);
		super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
		this.setBlockBounds(1F - f, 0F, 0F, 1F, 1F, 1F);
		super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
		this.setBlockBounds(0F, 0F, 1F - f, 1F, 1F, 1F);
		super.addCollisionBoxes(worldIn, pos, state, mask, list, collidingEntity);
		// Restore the full cube so later reads of the bounds don't see the last wall.
		this.setBlockBounds(0F, 0F, 0F, 1F, 1F, 1F);
	}
	
	/**
	 * Returns which state to use when this block is placed
	 */
	@Override
	public BlockState onBlockPlaced(BaseLevel world, BlockPos pos, Direction side,
	 float hitX, float hitY, float hitZ, int meta, LivingEntity placer) {
		Direction facing = side.getFacing();

		// The facing property forbids UP, so it is replaced rather than stored.
		if (facing == Direction.UP) {
			facing = Direction.DOWN;
		}

		// Placement always starts enabled, even if powered; toggleOpen corrects this on the next
		// neighbor change or click.
		return this.getDefaultState().withProperty(this.facing, facing)
				.withProperty(open, true);
	}
	
	@Override
	public TileEntity createTileEntity(BaseLevel worldIn, int meta) {
		return new HopperTileEntity();
	}
	
	@Override
	public void onBlockHarvested(BaseLevel worldIn, BlockPos pos,
	 BlockState state, LivingEntity player, ItemStack stack) {
		super.onBlockHarvested(worldIn, pos, state, player, stack);
	
		// Runs after super so the tile entity at pos is looked up afterwards; only a named item
		// stack renames the hopper.
		if (stack.hasDisplayName()) {
			TileEntity tileentity = worldIn.getBlock(pos);
	
			if (tileentity instanceof HopperTileEntity) {
				((HopperTileEntity) tileentity).setCustomName(stack
						.getDisplayName());
			}
		}
	}
	
	@Override
	public void onNeighborBlockChange(BaseLevel worldIn, BlockPos pos,
	 BlockState state) {
		this.toggleOpen(worldIn, pos, state);
	}
	
	@Override
	public boolean onBlockActivated(BaseLevel worldIn, BlockPos pos,
	 BlockState state, PlayerEntity playerIn, Direction side, float hitX,
	 float hitY, float hitZ) {
		// The client side only reports success; the GUI opens on the server, and only if the tile
		// entity is a HopperTileEntity.
		if (worldIn.isRemote) {
			return true;
		} else {
			TileEntity tileentity = worldIn.getBlock(pos);
	
			if (tileentity instanceof HopperTileEntity) {
				playerIn.openHopperGui((HopperTileEntity) tileentity);
			}
	
			return true;
		}
	}
	
	@Override
	public void onBlockClicked(BaseLevel worldIn, BlockPos pos,
	 BlockState state, ChangeSource playerIn) {
		this.toggleOpen(worldIn, pos, state);
	}
	
	// The block is enabled while it receives no power
	private void toggleOpen(BaseLevel worldIn, BlockPos pos,
	 BlockState state) {
		// The state changes only when the powered status disagrees with the stored flag, so
		// repeated calls with unchanged power do nothing.
		boolean flag = !worldIn.isBlockPowered(pos);
	
		if (flag != ((Boolean) state.get(open)).booleanValue()) {
			byte b0 = 4;
	
			worldIn.checkLight(pos, state.withProperty(open, flag),
					b0);
		}
	}
	
	/**
	 * ejects contained items into the world
	 */
	@Override
	public void breakBlock(BaseLevel worldIn, BlockPos pos,
	 BlockState state) {
		// Contents are dropped and replaceBlock is called before super.breakBlock runs.
		TileEntity tileentity = worldIn.getBlock(pos);
	
		if (tileentity instanceof HopperTileEntity) {
			ItemDropper.dropContents(worldIn, pos, (HopperTileEntity) tileentity);
			worldIn.replaceBlock(pos, this);
		}
	
		super.breakBlock(worldIn, pos, state);
	}
	
	/**
	 * The type of render function that is called for this block
	 */
	@Override
	public int getRenderType() {
		return 3;
	}

	/**
	 * Whether this Block is opaque cube.
	 */
	@Override
	public boolean isOpaqueCube() {
		return false;
	}
	
	/**
	 * Whether this Block is full cube.
	 */
	@Override
	public boolean isFullCube() {
		return false;
	}
	
	/**
	 * Whether this Block can be placed at pos, while aiming at the specified
	 * side of an adjacent block
	 */
	@Override
	public boolean canPlaceBlockAt(WorldAccessor worldIn, BlockPos pos,
	 Direction side) {
		// Placement is allowed at any position and side.
		return true;
	}
	
	public static Direction getFacingFromMeta(int meta) {
		// Only the low three bits hold the facing, so meta 9 and meta 1 both give getFront(1).
		return Direction.getFront(meta & 7);
	}
	
	public static boolean isOpenFromMeta(int meta) {
		// A clear bit 8 means enabled: meta 1 is enabled, meta 9 is disabled.
		return (meta & 8) != 8;
	}
	
	@Override
	public boolean isReplaceable() {
		return true;
	}
	
	@Override
	public int getComparatorInputOverride(BaseLevel worldIn,
	 BlockPos pos) {
		// The comparator signal comes from the fill level of whatever tile entity sits at pos.
		return SlotContainer.getInventoryFillLevel(worldIn.getBlock(pos));
	}
	
	@Override
	public RenderLayer getRenderLayer() {
		return RenderLayer.CUTOUT_MIPPED;
	}

	/**
	 * Convert the given metadata into a BlockState for this Block
	 */
	@Override
	public BlockState getStateFromMeta(int meta) {
		return this.getDefaultState().withProperty(facing, getFacingFromMeta(meta))
				.withProperty(open, isOpenFromMeta(meta));
	}
	
	/**
	 * Convert the BlockState into the correct metadata value
	 */
	@Override
	public int getMetaFromState(BlockState state) {
		// Example: facing index 2 and disabled give 2 | 8 = 10, and getStateFromMeta(10) recovers
		// facing 10 & 7 = 2 and enabled false.
		int i = 0;
		i = i | ((Direction) state.get(facing)).getIndex();
	
		if (!((Boolean) state.get(open)).booleanValue()) {
			i |= 8;
		}
	
		return i;
	}
	
	@Override
	protected BlockStateContainer createBlockState() {
		// Both properties must be registered here for the withProperty and get calls above to
		// work.
		return new BlockStateContainer(this, facing, open);
	}
}
