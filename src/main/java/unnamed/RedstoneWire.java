/*
 * Defines a thin block without collision whose stored state is four flags (POWERED, SUSPENDED,
 * ATTACHED, DISARMED) packed into metadata bits, plus four side flags that are recomputed from
 * neighbours whenever the actual state is asked for. A non-solid entity inside the current block
 * bounds sets POWERED, and while it stays set the block keeps scheduling ticks that re-check and
 * clear it. Placement, breaking and every change of POWERED call notifyWireNeighbors, which walks
 * south and west along Blocks.redstone_block runs to a Blocks.redstone_wire facing back and calls
 * its updateTripwire. SUSPENDED records missing support below, and neighborChanged removes the
 * block once that no longer matches.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class RedstoneWire extends Block {
    /**
     * Stored in metadata as POWERED = 1, SUSPENDED = 2, ATTACHED = 4, DISARMED = 8.
     */
    public static final BooleanProperty POWERED = BooleanProperty.create("powered");
    public static final BooleanProperty SUSPENDED = BooleanProperty.create("suspended");
    public static final BooleanProperty ATTACHED = BooleanProperty.create("attached");
    public static final BooleanProperty DISARMED = BooleanProperty.create("disarmed");
    /**
     * The four side flags are never written to metadata; getActualState derives them from
     * neighbours through canConnectTo.
     */
    public static final BooleanProperty NORTH = BooleanProperty.create("north");
    public static final BooleanProperty EAST = BooleanProperty.create("east");
    public static final BooleanProperty SOUTH = BooleanProperty.create("south");
    public static final BooleanProperty WEST = BooleanProperty.create("west");
    /**
     * ID of the class.
     */
    private static final String CLASS_ID = "CL_00000328";

    public RedstoneWire() {
        super(Material.flagsNoCollisionFull);
        this.setDefaultState(this.blockStateContainer.getBaseState()
                .withProperty(POWERED, false)
                .withProperty(SUSPENDED, false)
                .withProperty(ATTACHED, false)
                .withProperty(DISARMED, false)
                .withProperty(NORTH, false)
                .withProperty(EAST, false)
                .withProperty(SOUTH, false)
                .withProperty(WEST, false)
        );
        // Initial height 0.15625 is 2.5/16 of a block; setBlockBoundsBasedOnState replaces these
        // bounds later.
        this.setBlockBounds(0, 0, 0, 1, 0.15625F, 1);
        // Random ticks reach updateTick, which does nothing unless POWERED is set.
        this.setTickRandomly(true);
    }

    @Override
    public BlockState getActualState(BlockState state, WorldAccessor world, BlockPos pos) {
        // Each side is re-evaluated on every call, so the side flags always reflect the current
        // neighbours rather than anything stored.
        return state
                .withProperty(NORTH, canConnectTo(world, pos, state, Direction.NORTH))
                .withProperty(EAST, canConnectTo(world, pos, state, Direction.EAST))
                .withProperty(SOUTH, canConnectTo(world, pos, state, Direction.SOUTH))
                .withProperty(WEST, canConnectTo(world, pos, state, Direction.WEST));
    }

    @Override
    public AxisAlignedBB getCollisionBox(World world, BlockPos pos, BlockState state) {
        // With no collision box, entities can overlap the block, which is how they end up inside
        // the bounds that updatePowerStrength searches.
        return null;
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
    public RenderLayer getBlockLayer() {
        return RenderLayer.TRANSLUCENT;
    }

    @Override
    public Item getItemDropped(BlockState state, Random rand, int fortune) {
        return Items.redstone;
    }

    @Override
    public Item getPickBlock(World world, BlockPos pos) {
        return Items.redstone;
    }

    @Override
    public void neighborChanged(World world, BlockPos pos, BlockState state, Block block) {
        // True when the block below cannot support a placement; any mismatch with the SUSPENDED
        // recorded at placement drops the block. For example, placed on a floor (SUSPENDED false),
        // then the floor is removed: true != false, so it breaks.
        boolean flag = !World.canPlaceBlock(world, pos.down());

        if ((Boolean) state.getValue(SUSPENDED) != flag) {
            this.dropBlockAsItem(world, pos, state, 0);
            world.removeBlock(pos);
        }
    }

    @Override
    public void setBlockBoundsBasedOnState(WorldAccessor world, BlockPos pos) {
        // The bounds are instance fields shared by every position, so the box that
        // updatePowerStrength uses is whatever this method set last.
        BlockState currentState = world.getBlockState(pos);
        boolean isSuspended = (Boolean) currentState.getValue(SUSPENDED);
        boolean isAttached = (Boolean) currentState.getValue(ATTACHED);

        if (!isSuspended) {
            // Not suspended gives a flat box 0.09375 (1.5/16) high; suspended but not attached
            // gives half a block; suspended and attached gives a slab from 0.0625 to 0.15625.
            this.setBlockBounds(0, 0, 0, 1, 0.09375F, 1);
        } else if (!isAttached) {
            this.setBlockBounds(0, 0, 0, 1, 0.5F, 1);
        } else {
            this.setBlockBounds(0, 0.0625F, 0, 1, 0.15625F, 1);
        }
    }

    @Override
    public void onBlockAdded(World worldIn, BlockPos pos, BlockState state) {
        // SUSPENDED is fixed once here from the support below; neighborChanged later compares
        // against this value.
        BlockState finalState = state.withProperty(SUSPENDED, !World.canPlaceBlock(worldIn, pos.down()));
        worldIn.setBlockState(pos, finalState, 3);
        this.notifyWireNeighbors(worldIn, pos, finalState);
    }

    @Override
    public void breakBlock(World world, BlockPos pos, BlockState state) {
        // Only the notified copy has POWERED set to true; the stored state is not changed here.
        this.notifyWireNeighbors(world, pos, state.withProperty(POWERED, true));
    }

    @Override
    public void harvestBlock(World worldIn, BlockPos pos, BlockState state, EntityPlayer player) {
        // Only on the server and only with shears held; the held item is checked for null before
        // getItem is called.
        if (!worldIn.isRemote && player.getHeldItem() != null && player.getHeldItem().getItem() == Items.shears) {
            worldIn.setBlockState(pos, state.withProperty(DISARMED, true), 4);
        }
    }

    private void notifyWireNeighbors(World worldIn, BlockPos pos, BlockState state) {
        // Only the south and west directions are scanned.
        Direction[] checkDirections = new Direction[]{Direction.SOUTH, Direction.WEST};

        for (Direction facing : checkDirections) {
            // Scans at most 41 blocks per direction (i = 1 to 41).
            for (int i = 1; i < 42; ++i) {
                BlockPos checkPos = pos.offset(facing, i);
                BlockState checkState = worldIn.getBlockState(checkPos);
                if (checkState.getBlock() == Blocks.redstone_wire) {
                    // A matching block ends the scan whether or not it faces back; only one facing
                    // the scan's start gets updateTripwire with its distance. Example: scanning
                    // south, a match at i = 3 facing north gets distance 3.
                    if (checkState.getValue(WireHook.FACING) == facing.opposite()) {
                        Blocks.redstone_wire.updateTripwire(worldIn, checkPos, checkState, false, true, i, state);
                    }
                    break;
                }

                // Anything other than Blocks.redstone_block ends the scan, so only an unbroken run
                // of them is followed.
                if (checkState.getBlock() != Blocks.redstone_block) {
                    break;
                }
            }
        }
    }

    @Override
    public void onEntityCollidedWithBlock(World worldIn, BlockPos pos, BlockState state, Entity2 entity) {
        // Only starts the check while unpowered; once powered, scheduled ticks keep re-checking
        // instead.
        if (!worldIn.isRemote && !(Boolean) state.getValue(POWERED)) {
            this.updatePowerStrength(worldIn, pos);
        }
    }

    @Override
    public void randomDisplayTick(World worldIn, BlockPos pos, BlockState state, Random rand) {
    }

    @Override
    public void updateTick(World worldIn, BlockPos pos, BlockState state, Random rand) {
        // Reads POWERED from the world rather than the passed state, which may be stale by the
        // time the tick runs.
        if (!worldIn.isRemote && (Boolean) worldIn.getBlockState(pos).getValue(POWERED)) {
            this.updatePowerStrength(worldIn, pos);
        }
    }

    private void updatePowerStrength(World worldIn, BlockPos pos) {
        BlockState state = worldIn.getBlockState(pos);
        boolean wasPowered = (Boolean) state.getValue(POWERED);
        boolean powered = false;
        // The search box is the current bounds offset to pos; the null argument excludes no
        // entity.
        List entities = worldIn.getEntitiesWithinAABB((Entity2) null, new AxisAlignedBB(pos.getX() + this.minX, pos.getY() + this.minY, pos.getZ() + this.minZ, pos.getX() + this.maxX, pos.getY() + this.maxY, pos.getZ() + this.maxZ));
        if (!entities.isEmpty()) {
            Iterator iterator = entities.iterator();

            // Any entity inside the bounds that is not solid powers the wire
            while (iterator.hasNext()) {
                Entity2 entity = (Entity2) iterator.next();
                if (!entity.isSolid()) {
                    powered = true;
                    break;
                }
            }
        }

        // The state is written and neighbours are notified only on a change, so repeated contacts
        // do not re-notify.
        if (powered != wasPowered) {
            state = state.withProperty(POWERED, powered);
            worldIn.setBlockState(pos, state, 3);
            this.notifyWireNeighbors(worldIn, pos, state);
        }

        // Keeps polling while powered; when no non-solid entity remains, POWERED becomes false,
        // neighbours are told, and no further tick is scheduled.
        if (powered) {
            worldIn.scheduleUpdate(pos, this, this.getTickRate(worldIn));
        }
    }

    /**
     * A Blocks.redstone_wire neighbour connects only if its WireHook.FACING points back at pos; a
     * Blocks.redstone_block neighbour connects only when both SUSPENDED values are equal; anything
     * else never connects.
     */
    public static boolean canConnectTo(WorldAccessor world, BlockPos pos, BlockState state, Direction facing) {
        BlockState checkState = world.getBlockState(pos.offset(facing));
        Block checkBlock = checkState.getBlock();
        if (checkBlock == Blocks.redstone_wire) {
            Direction checkFacing = facing.opposite();
            return checkState.getValue(WireHook.FACING) == checkFacing;
        } else if (checkBlock == Blocks.redstone_block) {
            return (Boolean) state.getValue(SUSPENDED) == (Boolean) checkState.getValue(SUSPENDED);
        } else {
            return false;
        }
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        // Decodes each bit independently; for example meta 5 gives POWERED and ATTACHED true, with
        // SUSPENDED and DISARMED false. Bits above 8 are ignored.
        return this.getDefaultState().withProperty(POWERED, (meta & 1) > 0)
                .withProperty(SUSPENDED, (meta & 2) > 0).withProperty(ATTACHED, (meta & 4) > 0)
                .withProperty(DISARMED, (meta & 8) > 0);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        // This is the exact inverse of getStateFromMeta, so results range from 0 to 15.
        int meta = 0;
        if ((Boolean) state.getValue(POWERED)) {
            meta |= 1;
        }

        if ((Boolean) state.getValue(SUSPENDED)) {
            meta |= 2;
        }

        if ((Boolean) state.getValue(ATTACHED)) {
            meta |= 4;
        }

        if ((Boolean) state.getValue(DISARMED)) {
            meta |= 8;
        }

        return meta;
    }

    @Override
    protected BlockStateContainer createBlockState() {
        // The side flags must be registered here even though metadata never stores them.
        return new BlockStateContainer(this, POWERED, SUSPENDED, ATTACHED, DISARMED, NORTH, EAST, WEST, SOUTH);
    }
}
