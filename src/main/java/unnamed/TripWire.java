/*
 * A block backed by a TileEntityTripWire whose TRIGGERED flag tracks worldIn.isTripWireBlock on
 * the server and is stored in metadata bit 0. Connection checks, signal strength and naming on
 * break are delegated to the tile entity's data, with defaults when the tile entity is absent.
 */
package unnamed;

import java.util.Random;

public class TripWire extends BlockContainer {

	public static final PropertyBool TRIGGERED = PropertyBool.create("triggered");
	private static final String classId = "CL_00000219";

	public TripWire() {
		super(Material.circuits);
		this.setDefaultState(this.blockState.getBaseState().withProperty(TRIGGERED, false));
	}

	@Override
	public TileEntity createTileEntity(World worldIn, int meta) {
		return new TileEntityTripWire();
	}

	@Override
	public void updateTick(World worldIn, BlockPos blockBreakPositionX, BlockState blockState, Block neighborBlock) {
		if (!worldIn.isRemote) {
			// Only a change of state writes: rising power sets TRIGGERED and schedules a follow-up
			// after tickRate, 1 tick; falling power clears it with nothing scheduled; unchanged
			// power writes nothing.
			boolean powered = worldIn.isTripWireBlock(blockBreakPositionX);
			boolean triggered = (Boolean) blockState.getValue(TRIGGERED);
			if (powered && !triggered) {
				worldIn.setBlockState(blockBreakPositionX, blockState.withProperty(TRIGGERED, true), 4);
				worldIn.scheduleUpdate(blockBreakPositionX, this, tickRate(worldIn));
			} else if (!powered && triggered) {
				worldIn.setBlockState(blockBreakPositionX, blockState.withProperty(TRIGGERED, false), 4);
			}
		}
	}

	@Override
	public void randomTick(World worldIn, BlockPos blockBreakPositionX, BlockState blockState, Random random) {
		TileEntity tileentity = worldIn.getBlock(blockBreakPositionX);
		// The data is notified before the neighbours are updated, and nothing happens without the
		// tile entity.
		if (tileentity instanceof TileEntityTripWire) {
			((TileEntityTripWire) tileentity).getData().notifyUpdate(worldIn);
			worldIn.updateNeighbors(blockBreakPositionX, this);
		}
	}

	@Override
	public int tickRate(World world) {
		return 1;
	}

	@Override
	public boolean canConnectTo(World worldIn, BlockPos blockBreakPositionX, BlockState blockState, PlayerEntity playerIn, Direction facing, float rx, float ry, float rz) {
		TileEntity tileentity = worldIn.getBlock(blockBreakPositionX);
		// Without the tile entity the block never accepts a click.
		return tileentity instanceof TileEntityTripWire ? ((TileEntityTripWire) tileentity).getData().canConnect(playerIn) : false;
	}

	@Override
	public boolean isFullCube() {
		return true;
	}

	@Override
	public int getSignalStrength(World worldIn, BlockPos blockBreakPositionX) {
		TileEntity tileentity = worldIn.getBlock(blockBreakPositionX);
		// Reports 0 when the tile entity is missing.
		return tileentity instanceof TileEntityTripWire ? ((TileEntityTripWire) tileentity).getData().getPower() : 0;
	}

	@Override
	public void onBlockBroken(World worldIn, BlockPos blockBreakPositionX, BlockState blockState, EntityLivingBase placer, ItemStack stack) {
		TileEntity tileentity = worldIn.getBlock(blockBreakPositionX);
		if (tileentity instanceof TileEntityTripWire) {
			TileEntityTripWireData tileentitycommandblock = ((TileEntityTripWire) tileentity).getData();
			// The custom name is copied on both sides, while feedback is sent only on the server.
			if (stack.hasDisplayName()) {
				tileentitycommandblock.setCustomName(stack.getDisplayName());
			}
			if (!worldIn.isRemote) {
				tileentitycommandblock.sendFeedback(worldIn.getLocale().translate("sendCommandFeedback"));
			}
		}
	}

	@Override
	public int quantityDropped(Random random) {
		// Breaking drops nothing.
		return 0;
	}

	@Override
	public int getRenderType() {
		return 3;
	}

	@Override
	public BlockState getStateFromMeta(int blockMeta) {
		// Only bit 0 counts: meta 1 and 3 give triggered, while 0 and 2 do not.
		return this.getDefaultState().withProperty(TRIGGERED, (blockMeta & 1) > 0);
	}

	@Override
	public int getMetaFromState(BlockState blockState) {
		int meta = 0;
		if ((Boolean) blockState.getValue(TRIGGERED)) {
			meta |= 1;
		}
		return meta;
	}

	@Override
	protected BlockStateContainer createBlockState() {
		return new BlockStateContainer(this, TRIGGERED);
	}

	@Override
	public BlockState onBlockPlaced(World worldIn, BlockPos blockBreakPositionX, Direction facing, float rx, float ry, float rz, int blockMeta1, EntityLivingBase placer) {
		// Placement always yields an untriggered state, whatever meta is passed.
		return this.getDefaultState().withProperty(TRIGGERED, false);
	}

}
