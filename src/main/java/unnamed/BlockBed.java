/*
 * Implements a two-block bed whose head sits one step along FACING from its foot. Activating
 * either part is redirected to the head, which alone stores OCCUPIED in metadata; getActualState
 * copies that flag onto the foot. Sleeping goes through the player's trySleep, and where sleep is
 * disallowed the bed is removed and explodes. A part whose partner is gone removes itself, and
 * only the foot drops the bed item.
 */
package unnamed;

import java.util.Iterator;
import java.util.Random;

public class BlockBed extends HorizontalBlock {
	public static final EnumProperty PART = EnumProperty.create("part", BedPart.class);
	public static final BooleanProperty OCCUPIED = BooleanProperty.create("occupied");
	private static final String CLASS_ID = "CL_00000198";

	public BlockBed() {
		super(Material.flagsBaseFull);
		// New beds start as an unoccupied foot.
		this.setDefaultState(this.stateContainer.getBaseState().withProperty(PART, BedPart.FOOT).withProperty(OCCUPIED, false));
		this.setBedBounds();
	}

	@Override
	public boolean onBlockActivated(World worldIn, BlockPos pos, BlockState state, Player playerIn, Facing side, float hitX, float hitY, float hitZ) {
		if(worldIn.isRemote) {
			return true;
		} else {
			if(state.getValue(PART) != BedPart.HEAD) {
				// Clicking the foot moves to the head at pos plus FACING; if no bed block is
				// there, the click is consumed with no effect.
				pos = pos.offset((Direction)state.getValue(FACING));
				state = worldIn.getBlockState(pos);
				if(state.getBlock() != this) {
					return true;
				}
			}

			if(worldIn.dimension.isSleepAllowed() && worldIn.getBiome(pos) != Biome.RESTRICTED) {
				if(((Boolean)state.getValue(OCCUPIED)).booleanValue()) {
					// A set flag with no player actually sleeping at pos is treated as stale and
					// cleared before trying to sleep.
					Player sleepingPlayer = this.findBedPart(worldIn, pos);
					if(sleepingPlayer != null) {
						playerIn.addChatMessage(new TranslatedText("tile.bed.occupied"));
						return true;
					}

					state = state.withProperty(OCCUPIED, false);
					worldIn.setBlockState(pos, state, 4);
				}

				// Only OK marks the head occupied; results other than the two messaged ones still
				// return true without feedback.
				SleepResult status = playerIn.trySleep(pos);
				if(status == SleepResult.OK) {
					state = state.withProperty(OCCUPIED, true);
					worldIn.setBlockState(pos, state, 4);
					return true;
				} else {
					if(status == SleepResult.NOT_POSSIBLE_NOW) {
						playerIn.addChatMessage(new TranslatedText("tile.bed.noSleep"));
					} else if(status == SleepResult.NOT_SAFE) {
						playerIn.addChatMessage(new TranslatedText("tile.bed.notSafe"));
					}

					return true;
				}
			} else {
				// sleeping is not allowed here: the bed is removed and explodes
				worldIn.setBlockToAir(pos);
				// Here pos is always the head, so stepping against FACING reaches the foot.
				BlockPos otherPos = pos.offset(((Direction)state.getValue(FACING)).getOpposite());
				if(worldIn.getBlockState(otherPos).getBlock() == this) {
					worldIn.setBlockToAir(otherPos);
				}

				// The explosion is centred on the head block with strength 5.0.
				worldIn.newExplosion((Entity)null, (double)pos.getX() + 0.5D, (double)pos.getY() + 0.5D, (double)pos.getZ() + 0.5D, 5.0F, true, true);
				return true;
			}
		}
	}

	/**
	 * Scans the world's players in order and returns the first one sleeping with bedLocation equal
	 * to pos, or null when none match or the list is empty.
	 */
	private Player findBedPart(World world, BlockPos pos) {
		Iterator iterator = world.playerEntities.iterator();

		Player sleepingPlayer;
		do {
			if(!iterator.hasNext()) {
				return null;
			}

			sleepingPlayer = (Player)iterator.next();
		} while(!sleepingPlayer.isSleeping() || !sleepingPlayer.bedLocation.equals(pos));

		return sleepingPlayer;
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public boolean isFullBlock() {
		return false;
	}

	@Override
	public void getStateFromMeta2(BlockAccess worldIn, BlockPos pos) {
		this.setBedBounds();
	}

	@Override
	public void onNeighborChange(World worldIn, BlockPos pos, BlockState state, Block neighborBlock) {
		Direction facing = (Direction)state.getValue(FACING);
		// A head missing its foot vanishes without a drop, while an orphaned foot also drops the
		// item, on the server only.
		if(state.getValue(PART) == BedPart.HEAD) {
			if(worldIn.getBlockState(pos.offset(facing.getOpposite())).getBlock() != this) {
				worldIn.setBlockToAir(pos);
			}
		} else if(worldIn.getBlockState(pos.offset(facing)).getBlock() != this) {
			worldIn.setBlockToAir(pos);
			if(!worldIn.isRemote) {
				this.dropBlock(worldIn, pos, state, 0);
			}
		}

	}

	@Override
	public Item getItemDropped(BlockState state, Random rand, int fortune) {
		// Pairs with the neighbour logic so that breaking a bed yields one item, from the foot.
		return state.getValue(PART) == BedPart.HEAD ? null : Items.bed;
	}

	private void setBedBounds() {
		float f = 0.5625F;
		// Full block width, 0.5625 high.
		this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, f, 1.0F);
	}

	/**
	 * Step 0 scans the 3x3 square centred on pos; step 1 scans the square shifted one block
	 * against FACING, so columns in both squares are checked twice. skip counts safe spots to pass
	 * over, so skip 1 returns the second safe spot found; null if too few exist.
	 */
	public static BlockPos findStandingSpot(World world, BlockPos pos, int skip) {
		Direction facing = (Direction)world.getBlockState(pos).getValue(FACING);
		int x = pos.getX();
		int y = pos.getY();
		int z = pos.getZ();

		for(int step = 0; step <= 1; ++step) {
			int minX = x - facing.getOffsetX() * step - 1;
			int minZ = z - facing.getOffsetZ() * step - 1;
			int maxX = minX + 2;
			int maxZ = minZ + 2;

			for(int checkX = minX; checkX <= maxX; ++checkX) {
				for(int checkZ = minZ; checkZ <= maxZ; ++checkZ) {
					BlockPos candidate = new BlockPos(checkX, y, checkZ);
					if(isSafeSpot(world, candidate)) {
						if(skip <= 0) {
							return candidate;
						}

						--skip;
					}
				}
			}
		}

		return null;
	}

	protected static boolean isSafeSpot(World world, BlockPos pos) {
		// Needs a solid top surface below and non-solid material in the spot and the block above
		// it.
		return World.doesBlockHaveSolidTopSurface(world, pos.down()) && !world.getBlockState(pos).getBlock().getMaterial().isSolid() && !world.getBlockState(pos.up()).getBlock().getMaterial().isSolid();
	}

	@Override
	public void onFallenUpon(World worldIn, BlockPos pos, BlockState state, float fallDistance, int k) {
		if(state.getValue(PART) == BedPart.FOOT) {
			// Only the foot forwards the fall, with the last argument forced to 0.
			super.onFallenUpon(worldIn, pos, state, fallDistance, 0);
		}

	}

	@Override
	public int getRenderType() {
		return 1;
	}

	@Override
	public RenderLayer getBlockLayer() {
		return RenderLayer.CUTOUT;
	}

	@Override
	public BlockState getStateFromMeta(int meta) {
		Facing facing = Facing.fromHorizontalIndex(meta);
		// Example: meta 13 (8|4|1) gives an occupied head with horizontal index 1; a foot ignores
		// bit 2 and stays unoccupied.
		return (meta & 8) > 0 ? this.getDefaultState().withProperty(PART, BedPart.HEAD).withProperty(FACING, facing).withProperty(OCCUPIED, Boolean.valueOf((meta & 4) > 0)) : this.getDefaultState().withProperty(PART, BedPart.FOOT).withProperty(FACING, facing);
	}

	@Override
	public Item getPickBlock(World worldIn, BlockPos pos) {
		return Items.bed;
	}

	@Override
	public void onBlockHarvested(World world, BlockPos pos, BlockState state, Player player) {
		// In instabuild mode, breaking the head also clears the foot directly.
		if(player.capabilities.instabuild && state.getValue(PART) == BedPart.HEAD) {
			BlockPos footPos = pos.offset(((Direction)state.getValue(FACING)).getOpposite());
			if(world.getBlockState(footPos).getBlock() == this) {
				world.setBlockToAir(footPos);
			}
		}

	}

	@Override
	public BlockState getActualState(BlockState state, BlockAccess worldIn, BlockPos pos) {
		if(state.getValue(PART) == BedPart.FOOT) {
			// The foot's own metadata never holds OCCUPIED, so it is read from the head.
			BlockState otherState = worldIn.getBlockState(pos.offset((Direction)state.getValue(FACING)));
			if(otherState.getBlock() == this) {
				state = state.withProperty(OCCUPIED, otherState.getValue(OCCUPIED));
			}
		}

		return state;
	}

	@Override
	public int getMetaFromState(BlockState state) {
		// bit 3 marks the head part, bit 2 the occupied flag
		byte base = 0;
		// Example: an occupied head with horizontal index 2 encodes as 2|8|4 = 14.
		int meta = base | ((Direction)state.getValue(FACING)).getHorizontalIndex();
		if(state.getValue(PART) == BedPart.HEAD) {
			meta |= 8;
			if(((Boolean)state.getValue(OCCUPIED)).booleanValue()) {
				meta |= 4;
			}
		}

		return meta;
	}

	@Override
	protected StateContainer createBlockState() {
		return new StateContainer(this, FACING, PART, OCCUPIED);
	}
}
