/*
 * Defines a two-block-tall hinged panel block whose lower half stores facing and open in its
 * metadata and whose upper half stores hinge and powered. packWorldState reads both halves and
 * merges them into one int, and the bounds, passability and open or facing queries all decode that
 * int. Player use, setOpen and redstone handling in neighborChanged always write OPEN to the lower
 * half. getStateForNeighbors fills each half's missing properties from the other half, and
 * neighborChanged sends a top-half update down to the lower half.
 */
package unnamed;

import java.util.Random;

public class BlockTrapDoor extends Block {

	public static final PropertyDirection FACING = PropertyDirection.create("facing",
		Plane.HORIZONTAL);
	public static final PropertyBool OPEN = PropertyBool.create("open");
	public static final NamedEnumSet HINGE = NamedEnumSet.of("hinge",
		Hinge.class);
	public static final PropertyBool POWERED = PropertyBool.create("powered");
	public static final NamedEnumSet HALF = NamedEnumSet.of("half",
		Half.class);
	private static final String classId = "CL_00000230";

	protected BlockTrapDoor(Material material) {
		super(material);
		setDefaultState(blockState
			.getBaseState()
			.withProperty(BlockTrapDoor.FACING, Direction.NORTH)
			.withProperty(BlockTrapDoor.OPEN, false)
			.withProperty(BlockTrapDoor.HINGE, Hinge.LEFT)
			.withProperty(BlockTrapDoor.POWERED, false)
			.withProperty(BlockTrapDoor.HALF, Half.BOTTOM));
	}

	@Override
	public boolean isFullCube() {
		return false;
	}

	@Override
	public boolean isPassable(WorldAccessor worldIn, BlockPos pos) {
		// Passable only while the merged state has the open bit set.
		return isOpenMeta(packWorldState(worldIn, pos));
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public BoundingBox getActualState(BaseLevel worldIn, BlockPos pos) {
		// Recomputes the bounds from both halves' metadata at pos before the superclass call;
		// getStateAfterNeighborUpdate and collisionRayTrace follow the same order.
		setBlockBoundsBasedOnState(worldIn, pos);
		return super.getActualState(worldIn, pos);
	}

	@Override
	public BoundingBox getStateAfterNeighborUpdate(BaseLevel worldIn, BlockPos pos,
		BlockState state) {
		setBlockBoundsBasedOnState(worldIn, pos);
		return super.getStateAfterNeighborUpdate(worldIn, pos, state);
	}

	@Override
	public void setBlockBoundsBasedOnState(WorldAccessor worldIn, BlockPos pos) {
		setBoundsForMeta(packWorldState(worldIn, pos));
	}

	private void setBoundsForMeta(int meta) {
		// Panel depth of 3/16 of a block, used for every closed and open shape below.
		float thickness = 0.1875F;
		// Two-block-tall default, which one of the facing branches below then replaces with a
		// one-block slab.
		setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F);
		Direction facing = getFacingFromMeta(meta);
		boolean open = isOpenMeta(meta);
		boolean rightHinge = isRightHingeMeta(meta);

		if (open) {
			// When open, the slab lies along the side chosen by facing and hinge, so the two hinge
			// values put it on opposite faces.
			if (facing == Direction.EAST) {
				if (!rightHinge) {
					setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, thickness);
				}
				else {
					setBlockBounds(0.0F, 0.0F, 1.0F - thickness, 1.0F, 1.0F, 1.0F);
				}
			}
			else if (facing == Direction.SOUTH) {
				if (!rightHinge) {
					setBlockBounds(1.0F - thickness, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
				}
				else {
					setBlockBounds(0.0F, 0.0F, 0.0F, thickness, 1.0F, 1.0F);
				}
			}
			else if (facing == Direction.WEST) {
				if (!rightHinge) {
					setBlockBounds(0.0F, 0.0F, 1.0F - thickness, 1.0F, 1.0F, 1.0F);
				}
				else {
					setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, thickness);
				}
			}
			else if (facing == Direction.NORTH) {
				if (!rightHinge) {
					setBlockBounds(0.0F, 0.0F, 0.0F, thickness, 1.0F, 1.0F);
				}
				else {
					setBlockBounds(1.0F - thickness, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		}
		else if (facing == Direction.EAST) {
			// When closed, each facing puts the slab against one face, for example EAST gives x
			// from 0 to 0.1875 over the full y and z.
			setBlockBounds(0.0F, 0.0F, 0.0F, thickness, 1.0F, 1.0F);
		}
		else if (facing == Direction.SOUTH) {
			setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, thickness);
		}
		else if (facing == Direction.WEST) {
			setBlockBounds(1.0F - thickness, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		}
		else if (facing == Direction.NORTH) {
			setBlockBounds(0.0F, 0.0F, 1.0F - thickness, 1.0F, 1.0F, 1.0F);
		}
	}

	@Override
	public boolean onBlockActivated(BaseLevel worldIn, BlockPos pos, BlockState state,
		PlayerEntity playerIn, Direction side, float hitX, float hitY,
		float hitZ) {
		// For this material, use is reported as handled without toggling the panel.
		if (material == Material.flagsLightHigh) return true;
		else {
			// OPEN lives on the lower half, so a click on the top half is redirected one block
			// down.
			BlockPos lowerPos = state.getValue(HALF) == Half.BOTTOM ? pos : pos.down();
			BlockState lowerState = pos.equals(lowerPos)
				? state
				: worldIn.getBlockState(lowerPos);

			// The top half has no lower half of this block beneath it, so there is nothing to
			// toggle.
			if (lowerState.getBlock() != this) return false;
			else {
				BlockState toggledState = lowerState.cycleProperty(OPEN);
				// The sound id is chosen from the new open value after the toggle, not from the
				// old one.
				worldIn.setBlockState(lowerPos, toggledState, 2);
				worldIn.notifyNeighbors(lowerPos, pos);
				worldIn.playAuxSFX(playerIn,
					((Boolean)toggledState.getValue(OPEN)).booleanValue() ? 1003
						: 1006, pos, 0);
				return true;
			}
		}
	}

	public void setOpen(BaseLevel worldIn, BlockPos pos, boolean open) {
		BlockState state = worldIn.getBlockState(pos);

		if (state.getBlock() == this) {
			BlockPos lowerPos = state.getValue(HALF) == Half.BOTTOM ? pos : pos.down();
			// For a bottom half lowerPos is the same object as pos, so the reference comparison
			// reuses the state already read; for a top half pos.down() makes a new object and the
			// state is read again.
			BlockState lowerState = pos == lowerPos ? state : worldIn.getBlockState(lowerPos);

			// Does nothing when the panel is already in the requested state, so repeated calls
			// send no updates or sounds.
			if (lowerState.getBlock() == this && ((Boolean)lowerState.getValue(OPEN)).booleanValue() != open) {
				worldIn.setBlockState(lowerPos,
					lowerState.withProperty(OPEN, open), 2);
				worldIn.notifyNeighbors(lowerPos, pos);
				worldIn.playAuxSFX((PlayerEntity)null,
					open ? 1003 : 1006, pos, 0);
			}
		}
	}

	@Override
	public void neighborChanged(BaseLevel worldIn, BlockPos pos, BlockState state,
		Block neighborBlock) {
		if (state.getValue(HALF) == Half.TOP) {
			BlockPos lowerPos = pos.down();
			BlockState lowerState = worldIn.getBlockState(lowerPos);

			if (lowerState.getBlock() != this) {
				worldIn.updateLightAt(pos);
			}
			else if (neighborBlock != this) {
				neighborChanged(worldIn, lowerPos, lowerState, neighborBlock);
			}
		}
		else {
			boolean broken = false;
			BlockPos upperPos = pos.up();
			BlockState upperState = worldIn.getBlockState(upperPos);

			if (upperState.getBlock() != this) {
				worldIn.updateLightAt(pos);
				broken = true;
			}

			// The lower half also counts as broken when the block below is not solid on top.
			if (!BaseLevel.isTopSolid(worldIn, pos.down())) {
				worldIn.updateLightAt(pos);
				broken = true;

				if (upperState.getBlock() == this) {
					worldIn.updateLightAt(upperPos);
				}
			}

			if (broken) {
				// The state update for a broken block runs only when the world is not remote.
				if (!worldIn.isRemote) {
					updateState(worldIn, pos, state, 0);
				}
			}
			else {
				// Power on either half counts, so a signal next to the upper block also drives the
				// panel.
				boolean powered = worldIn.isBlockPowered(pos)
					|| worldIn.isBlockPowered(upperPos);

				// Acts only when the power level differs from the POWERED value stored on the
				// upper half, so an unchanged signal does not reopen a panel a player has since
				// closed.
				if ((powered || neighborBlock.canProvidePower()) && neighborBlock != this && powered != ((Boolean)upperState
					.getValue(POWERED)).booleanValue()) {
					worldIn.setBlockState(upperPos,
						upperState.withProperty(POWERED, powered), 2);

					// OPEN follows the new power level only when the two differ; otherwise only
					// the stored POWERED flag changes.
					if (powered != ((Boolean)state.getValue(OPEN)).booleanValue()) {
						worldIn.setBlockState(pos, state.withProperty(OPEN, powered), 2);
						worldIn.notifyNeighbors(pos, pos);
						worldIn.playAuxSFX((PlayerEntity)null,
							powered ? 1003 : 1006, pos, 0);
					}
				}
			}
		}
	}

	@Override
	public Item getItemDropped(BlockState state, Random rand,
		int fortune) {
		// Only the lower half drops an item, so breaking the block gives one item rather than two.
		return state.getValue(HALF) == Half.TOP ? null : getTrapdoorItem();
	}

	@Override
	public ActionResult collisionRayTrace(BaseLevel worldIn, BlockPos pos,
		Vector3d2 startVec, Vector3d2 endVec) {
		setBlockBoundsBasedOnState(worldIn, pos);
		return super.collisionRayTrace(worldIn, pos, startVec, endVec);
	}

	@Override
	public boolean canPlaceBlockAt(BaseLevel worldIn, BlockPos pos) {
		// Rejects y 255 and above because the upper half needs the block at y+1; both positions
		// must pass the base placement check and the block below must be solid on top.
		return pos.getY() >= 255 ? false : BaseLevel.isTopSolid(worldIn,
			pos.down()) && super.canPlaceBlockAt(worldIn, pos)
			&& super.canPlaceBlockAt(worldIn, pos.up());
	}

	@Override
	public int getRenderType() {
		return 1;
	}

	/**
	 * Combines the metadata of both halves: bits 0-2 facing and open state of
	 * the lower half, bit 3 upper flag, bit 4 right hinge, bit 5 powered.
	 */
	public static int packWorldState(WorldAccessor worldIn, BlockPos pos) {
		// Both neighbours are read whichever half pos is, and only the one holding the other half
		// is used. For example, an upper half with meta 9 (right hinge) over a lower meta of 6
		// gives 6 | 8 | 16 = 30.
		BlockState state = worldIn.getBlockState(pos);
		int meta = state.getBlock().getMetaFromState(state);
		boolean upper = isUpperMeta(meta);
		BlockState belowState = worldIn.getBlockState(pos.down());
		int belowMeta = belowState.getBlock().getMetaFromState(belowState);
		BlockState aboveState = worldIn.getBlockState(pos.up());
		int aboveMeta = aboveState.getBlock().getMetaFromState(aboveState);
		int lowerMeta = upper ? belowMeta : meta;
		int upperMeta = upper ? meta : aboveMeta;
		boolean rightHinge = (upperMeta & 1) != 0;
		boolean powered = (upperMeta & 2) != 0;
		return getFacingMask(lowerMeta) | (upper ? 8 : 0) | (rightHinge ? 16 : 0)
			| (powered ? 32 : 0);
	}

	@Override
	public Item getPickBlock(BaseLevel worldIn, BlockPos pos) {
		return getTrapdoorItem();
	}

	private Item getTrapdoorItem() {
		// Maps each known block instance to its item, and any other instance gets the oak item.
		return this == Blocks.iron_trapdoor ? Items.iron_door
			: this == Blocks.spruce_trapdoor ? Items.spruce_door
				: this == Blocks.birch_trapdoor ? Items.birch_door
					: this == Blocks.jungle_trapdoor ? Items.jungle_door
						: this == Blocks.acacia_trapdoor ? Items.acacia_door
							: this == Blocks.dark_oak_trapdoor ? Items.dark_oak_door
								: Items.oak_door;
	}

	@Override
	public void onBlockHarvested(BaseLevel worldIn, BlockPos pos,
		BlockState state, PlayerEntity player) {
		BlockPos lowerPos = pos.down();

		// This applies only in creative mode, and only when breaking an upper half that has a
		// lower half of this block below it.
		if (player.abilities.instabuild && state.getValue(HALF) == Half.TOP && worldIn
			.getBlockState(lowerPos).getBlock() == this) {
			worldIn.updateLightAt(lowerPos);
		}
	}

	@Override
	public RenderLayer getBlockLayer() {
		return RenderLayer.CUTOUT;
	}

	@Override
	public BlockState getStateForNeighbors(BlockState state,
		WorldAccessor worldIn, BlockPos pos) {
		// Each half stores only some properties, so the rest are copied from the other half when
		// that half is this block.
		if (state.getValue(HALF) == Half.BOTTOM) {
			BlockState upperState = worldIn.getBlockState(pos.up());

			if (upperState.getBlock() == this) {
				state = state
					.withProperty(HINGE, upperState.getValue(HINGE))
					.withProperty(POWERED, upperState.getValue(POWERED));
			}
		}
		else {
			BlockState lowerState = worldIn.getBlockState(pos.down());

			if (lowerState.getBlock() == this) {
				state = state
					.withProperty(FACING, lowerState.getValue(FACING))
					.withProperty(OPEN, lowerState.getValue(OPEN));
			}
		}

		return state;
	}

	@Override
	public BlockState getStateFromMeta(int meta) {
		// Bit 3 selects the layout: the top half reads hinge from bit 0 and powered from bit 1,
		// and the bottom half reads a horizontal index from bits 0-1 and open from bit 2.
		return (meta & 8) > 0 ? getDefaultState()
			.withProperty(HALF, Half.TOP).withProperty(HINGE,
				(meta & 1) > 0 ? Hinge.RIGHT : Hinge.LEFT)
			.withProperty(POWERED, Boolean.valueOf((meta & 2) > 0)) : getDefaultState()
				.withProperty(HALF, Half.BOTTOM)
				.withProperty(FACING, Direction.getHorizontal(meta & 3).getOpposite())
				.withProperty(OPEN, Boolean.valueOf((meta & 4) > 0));
	}

	@Override
	public int getMetaFromState(BlockState state) {
		int base = 0;
		int meta;

		if (state.getValue(HALF) == Half.TOP) {
			// A powered top half with a right hinge encodes as 8 | 1 | 2 = 11.
			meta = base | 8;

			if (state.getValue(HINGE) == Hinge.RIGHT) {
				meta |= 1;
			}

			if (((Boolean)state.getValue(POWERED)).booleanValue()) {
				meta |= 2;
			}
		}
		else {
			// Stores the horizontal index of the opposite of the facing, and getStateFromMeta
			// takes the opposite again when decoding.
			meta = base | ((Direction)state.getValue(FACING)).getOpposite().getHorizontalIndex();

			if (((Boolean)state.getValue(OPEN)).booleanValue()) {
				meta |= 4;
			}
		}

		return meta;
	}

	protected static int getFacingMask(int meta) {
		// Keeps the lower half's facing index and open bit, bits 0 to 2.
		return meta & 7;
	}

	public static boolean isOpenAt(WorldAccessor worldIn, BlockPos pos) {
		return isOpenMeta(packWorldState(worldIn, pos));
	}

	public static Direction getFacing(WorldAccessor worldIn, BlockPos pos) {
		return getFacingFromMeta(packWorldState(worldIn, pos));
	}

	public static Direction getFacingFromMeta(int meta) {
		// Uses the same opposite-of-index encoding as getMetaFromState.
		return Direction.getHorizontal(meta & 3).getOpposite();
	}

	protected static boolean isOpenMeta(int meta) {
		// Bit 2 means open in both a raw lower-half meta and the packed value.
		return (meta & 4) != 0;
	}

	protected static boolean isUpperMeta(int meta) {
		return (meta & 8) != 0;
	}

	protected static boolean isRightHingeMeta(int meta) {
		// Tests bit 16, which exists only in the value from packWorldState; a raw upper-half meta
		// keeps the hinge in bit 0.
		return (meta & 16) != 0;
	}

	@Override
	protected BlockStateContainer createBlockState() {
		// Lists all five properties that the other methods read and write.
		return new BlockStateContainer(this, HALF, FACING, OPEN, HINGE, POWERED);
	}

}
