/*
 * Implements a directional block that emits redstone power and links to a `Blocks.TRIPWIRE_HOOK`
 * facing back at it, up to 41 positions away along `FACING`. `updateTripwire` is the core routine,
 * called from `onBlockAdded`, `updateTick` and `breakBlock`. It reads `DISARMED`, `POWERED` and
 * `SUSPENDED` from each `Blocks.TRIPWIRE` state in between, writes `ATTACHED` and `POWERED` onto
 * this block and the far hook, plays sounds for changes and refreshes the scanned wires'
 * `ATTACHED` flag. `neighborChanged` drops the block when no horizontal neighbour is solid or the
 * block behind it is not solid. `SUSPENDED` is kept out of metadata and is recomputed by
 * `updateShape`.
 */
package unnamed;

import com.google.common.base.Objects;

import java.util.Iterator;
import java.util.Random;

public class TripwireBlock
extends Block
{
    public static final PropertyDirection FACING = PropertyDirection.create("facing", Plane.HORIZONTAL);
    public static final PropertyBool POWERED = PropertyBool.create("powered");
    public static final PropertyBool ATTACHED = PropertyBool.create("attached");
    public static final PropertyBool SUSPENDED = PropertyBool.create("suspended");
    private static final String classId = "CL_00000329";

    public TripwireBlock() {
        super(BlockProperties.flagsNoCollisionFull);
        this.setDefaultState(this.blockState.getBaseState().withProperty(FACING, Direction.NORTH).withProperty(POWERED, false).withProperty(ATTACHED, false).withProperty(SUSPENDED, false));
        this.setCreativeTab(CreativeTabs.defaultTab);
        this.setTicking(true);
    }

    @Override
    public BlockState updateShape(BlockState state, WorldAccessor worldIn, BlockPos pos) {
        // `SUSPENDED` is true when the block below lacks a solid top surface.
        return state.withProperty(SUSPENDED, !BaseLevel.hasSolidTopSurface(worldIn, pos.down()));
    }

    @Override
    public BoundingBox createTileEntity(BaseLevel worldIn, BlockPos pos, BlockState state) {
        return null;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    @Override
    public boolean canConnectTo(BaseLevel worldIn, BlockPos pos, Direction side) {
        // The check looks at the block on the far side of `pos` from the clicked side. For
        // example, side NORTH tests the south neighbour.
        return side.getAxis().isHorizontal() && worldIn.getBlockState(pos.offset(side.getOpposite())).getBlock().isSolid();
    }

    @Override
    public boolean hasConnectedNeighbor(BaseLevel worldIn, BlockPos pos) {
        // Returns true at the first solid horizontal neighbour and false only after all four fail.
        Iterator iterator = Plane.HORIZONTAL.iterator();
        do {
            if (!iterator.hasNext()) {
                return false;
            }
        } while (!worldIn.getBlockState(pos.offset((Direction)iterator.next())).getBlock().isSolid());
        return true;
    }

    @Override
    public BlockState getActualState(BaseLevel worldIn, BlockPos pos, Direction facing, float hitX, float hitY, float hitZ, int meta, LivingEntity placer) {
        // The facing comes from the clicked side when that side is horizontal. For up or down it
        // keeps the default NORTH.
        BlockState iblockstate = this.getDefaultState().withProperty(SUSPENDED, false).withProperty(ATTACHED, false).withProperty(POWERED, false);
        if (facing.getAxis().isHorizontal()) {
            iblockstate = iblockstate.withProperty(FACING, facing);
        }
        return iblockstate;
    }

    @Override
    public void onBlockAdded(BaseLevel worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack itemStack) {
        // A `wireDistance` of -1 never matches a scan index, since the scan starts at 1, so no
        // position is overridden.
        this.updateTripwire(worldIn, pos, state, false, false, -1, null);
    }

    @Override
    public void neighborChanged(BaseLevel worldIn, BlockPos pos, BlockState state, Block neighborBlock) {
        // Changes caused by another block of this same type are ignored.
        if (neighborBlock == this) {
            return;
        }
        if (this.validateConnections(worldIn, pos, state) && !worldIn.getBlockState(pos.offset(((Direction)state.getValue(FACING)).getOpposite())).getBlock().isSolid()) {
            this.dropBlockAsItem(worldIn, pos, state, 0);
            worldIn.updateLightAt(pos);
        }
    }

    public void updateTripwire(BaseLevel worldIn, BlockPos pos, BlockState state, boolean removing, boolean notifyHook, int wireDistance, BlockState wireState) {
        int l;
        int i;
        BlockPos blockpos1;
        // `flag2` and `flag3` hold the previous attached and powered values, used for sounds and
        // for the wire refresh. `flag1` is the new attached value and starts false when removing.
        Direction enumfacing = (Direction)state.getValue(FACING);
        boolean flag2 = (Boolean)state.getValue(ATTACHED);
        boolean flag3 = (Boolean)state.getValue(POWERED);
        boolean flag = !BaseLevel.hasSolidTopSurface(worldIn, pos.down());
        boolean flag1 = !removing;
        boolean triggered = false;
        int j = 0;
        // Indexed by distance 1 to 41. Slot 0 is unused, and null marks a position that was not
        // wire.
        BlockState[] aiblockstate = new BlockState[42];
        // walk along the facing direction, collecting wire states until the opposite hook is found
        for (l = 1; l < 42; ++l) {
            blockpos1 = pos.offset(enumfacing, l);
            BlockState iblockstate1 = worldIn.getBlockState(blockpos1);
            if (iblockstate1.getBlock() == Blocks.TRIPWIRE_HOOK) {
                // A hook facing any other way ends the scan with `j` still 0, so nothing counts as
                // linked.
                if (iblockstate1.getValue(FACING) != enumfacing.getOpposite()) break;
                j = l;
                break;
            }
            // Any gap that is not wire clears attachment, but the scan continues so a hook further
            // along is still found.
            if (iblockstate1.getBlock() != Blocks.TRIPWIRE && l != wireDistance) {
                aiblockstate[l] = null;
                flag1 = false;
                continue;
            }
            // At `wireDistance` a non-null `wireState` replaces whatever is there, even a non-wire
            // block, because the check above lets that index through.
            if (l == wireDistance) {
                iblockstate1 = Objects.firstNonNull(wireState, iblockstate1);
            }
            boolean flag4 = !(Boolean)iblockstate1.getValue(RedstoneWire.DISARMED);
            boolean flag5 = (Boolean)iblockstate1.getValue(RedstoneWire.POWERED);
            // Every wire must share this block's own `SUSPENDED` value, or attachment is lost.
            flag1 &= (Boolean)iblockstate1.getValue(RedstoneWire.SUSPENDED) == flag;
            // Power results from any single wire that is both powered and not disarmed.
            triggered |= flag4 && flag5;
            aiblockstate[l] = iblockstate1;
            if (l != wireDistance) continue;
            // The overridden position also calls `markBlockChanged` for this block with its tick
            // rate, and it breaks attachment if that wire is disarmed.
            worldIn.markBlockChanged(pos, (Block)this, this.tickRate(worldIn));
            flag1 &= flag4;
        }
        // A hook must be at least 2 away. Example: a hook at distance 1 gives `j` = 1, so the
        // block is not attached.
        flag1 &= j > 1;
        // Power is only kept when attached.
        triggered &= flag1;
        BlockState iblockstate2 = this.getDefaultState().withProperty(ATTACHED, flag1).withProperty(POWERED, triggered);
        if (j > 0) {
            blockpos1 = pos.offset(enumfacing, j);
            Direction enumfacing1 = enumfacing.getOpposite();
            // The far hook gets the same attached and powered values with its facing reversed.
            // Flag 3 is passed through unchanged to `setBlockState`.
            worldIn.setBlockState(blockpos1, iblockstate2.withProperty(FACING, enumfacing1), 3);
            this.notifyNeighbors(worldIn, blockpos1, enumfacing1);
            this.playTripwireSound(worldIn, blockpos1, flag1, triggered, flag2, flag3);
        }
        // Both sound calls compare against this block's old flags, including the call for the far
        // hook.
        this.playTripwireSound(worldIn, pos, flag1, triggered, flag2, flag3);
        // While removing, this position is not rewritten.
        if (!removing) {
            worldIn.setBlockState(pos, iblockstate2.withProperty(FACING, enumfacing), 3);
            if (notifyHook) {
                this.notifyNeighbors(worldIn, pos, enumfacing);
            }
        }
        // Runs only when attachment changed. It rewrites each recorded wire, skipping null slots
        // and positions that now read as `AIR`.
        if (flag2 != flag1) {
            for (i = 1; i < j; ++i) {
                BlockPos blockpos2 = pos.offset(enumfacing, i);
                BlockState iblockstate3 = aiblockstate[i];
                if (iblockstate3 == null || worldIn.getBlockState(blockpos2).getBlock() == Blocks.AIR) continue;
                worldIn.setBlockState(blockpos2, iblockstate3.withProperty(ATTACHED, flag1), 3);
            }
        }
    }

    @Override
    public void randomTick(BaseLevel worldIn, BlockPos pos, BlockState state, Random random) {
    }

    @Override
    public void updateTick(BaseLevel worldIn, BlockPos pos, BlockState state, Random rand) {
        this.updateTripwire(worldIn, pos, state, false, true, -1, null);
    }

    private void playTripwireSound(BaseLevel worldIn, BlockPos pos, boolean attached, boolean powered, boolean wasAttached, boolean wasPowered) {
        // Only one sound plays per call, with power changes taking priority over attachment
        // changes. The pitches are 0.6 for power on, 0.5 for off and 0.7 for attach. The detach
        // pitch is 1.2 divided by a value from 0.9 to 1.1, about 1.09 to 1.33.
        if (powered && !wasPowered) {
            worldIn.playSound((double)pos.getX() + 0.5, (double)pos.getY() + 0.1, (double)pos.getZ() + 0.5, "random.click", 0.4f, 0.6f);
        } else if (!powered && wasPowered) {
            worldIn.playSound((double)pos.getX() + 0.5, (double)pos.getY() + 0.1, (double)pos.getZ() + 0.5, "random.click", 0.4f, 0.5f);
        } else if (attached && !wasAttached) {
            worldIn.playSound((double)pos.getX() + 0.5, (double)pos.getY() + 0.1, (double)pos.getZ() + 0.5, "random.click", 0.4f, 0.7f);
        } else if (!attached && wasAttached) {
            worldIn.playSound((double)pos.getX() + 0.5, (double)pos.getY() + 0.1, (double)pos.getZ() + 0.5, "random.bowhit", 0.4f, 1.2f / (worldIn.random.nextFloat() * 0.2f + 0.9f));
        }
    }

    private void notifyNeighbors(BaseLevel worldIn, BlockPos pos, Direction facing) {
        // Notifies around this position and around the block behind it, opposite `facing`.
        worldIn.notifyNeighborsOfBlockChange(pos, (Block)this);
        worldIn.notifyNeighborsOfBlockChange(pos.offset(facing.getOpposite()), (Block)this);
    }

    /**
     * Besides returning false, this drops the block and updates light at `pos`.
     */
    private boolean validateConnections(BaseLevel worldIn, BlockPos pos, BlockState state) {
        if (!this.hasConnectedNeighbor(worldIn, pos)) {
            this.dropBlockAsItem(worldIn, pos, state, 0);
            worldIn.updateLightAt(pos);
            return false;
        }
        return true;
    }

    @Override
    public void setBlockBoundsBasedOnState(WorldAccessor worldIn, BlockPos pos) {
        // With `f` = 0.1875 the box is 0.375 wide, centred on the side axis, spans y 0.2 to 0.8,
        // and sits against the face opposite `FACING`. For EAST that means x 0 to 0.375 and z
        // 0.3125 to 0.6875.
        float f = 0.1875f;
        switch ((Direction)worldIn.getBlockState(pos).getValue(FACING)) {
            case EAST: {
                this.setBlockBounds(0.0f, 0.2f, 0.5f - f, f * 2.0f, 0.8f, 0.5f + f);
                break;
            }
            case WEST: {
                this.setBlockBounds(1.0f - f * 2.0f, 0.2f, 0.5f - f, 1.0f, 0.8f, 0.5f + f);
                break;
            }
            case SOUTH: {
                this.setBlockBounds(0.5f - f, 0.2f, 0.0f, 0.5f + f, 0.8f, f * 2.0f);
                break;
            }
            case NORTH: {
                // This is the last case, so it needs no `break`. Facing is always horizontal here.
                this.setBlockBounds(0.5f - f, 0.2f, 1.0f - f * 2.0f, 0.5f + f, 0.8f, 1.0f);
            }
        }
    }

    @Override
    public void breakBlock(BaseLevel worldIn, BlockPos pos, BlockState state) {
        // A rescan happens only if the block was attached or powered. Only a powered block also
        // notifies around itself and the block behind it.
        boolean flag = (Boolean)state.getValue(ATTACHED);
        boolean flag1 = (Boolean)state.getValue(POWERED);
        if (flag || flag1) {
            this.updateTripwire(worldIn, pos, state, true, false, -1, null);
        }
        if (flag1) {
            worldIn.notifyNeighborsOfBlockChange(pos, (Block)this);
            worldIn.notifyNeighborsOfBlockChange(pos.offset(((Direction)state.getValue(FACING)).getOpposite()), (Block)this);
        }
        super.breakBlock(worldIn, pos, state);
    }

    @Override
    public int getWeakPower(WorldAccessor worldIn, BlockPos pos, BlockState state, Direction side) {
        // Weak power is 15 on every side while powered.
        return (Boolean)state.getValue(POWERED) ? 15 : 0;
    }

    @Override
    public int getStrongPower(WorldAccessor worldIn, BlockPos pos, BlockState state, Direction side) {
        if (!((Boolean)state.getValue(POWERED)).booleanValue()) {
            return 0;
        }
        // Strong power goes only to the side equal to `FACING`.
        return state.getValue(FACING) == side ? 15 : 0;
    }

    @Override
    public boolean canProvidePower() {
        return true;
    }

    @Override
    public RenderLayer getBlockLayer() {
        return RenderLayer.CUTOUT_MIPPED;
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        // Example: meta 13 = 8 + 4 + 1 gives powered, attached and horizontal index 1. `SUSPENDED`
        // stays false.
        return this.getDefaultState().withProperty(FACING, Direction.getHorizontal(meta & 3)).withProperty(POWERED, (meta & 8) > 0).withProperty(ATTACHED, (meta & 4) > 0);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        // bits 0-1: facing, bit 2: attached, bit 3: powered
        int i = 0;
        i |= ((Direction)state.getValue(FACING)).getHorizontalIndex();
        if (((Boolean)state.getValue(POWERED)).booleanValue()) {
            i |= 8;
        }
        if (((Boolean)state.getValue(ATTACHED)).booleanValue()) {
            i |= 4;
        }
        return i;
    }

    @Override
    protected BlockStateContainer createBlockState() {
        // Declares all four properties, although only three are packed into metadata.
        return new BlockStateContainer(this, FACING, POWERED, ATTACHED, SUSPENDED);
    }
}
