/*
 * A wall- or floor-mounted button block that emits redstone power for a fixed number of ticks
 * after being pressed, then releases itself through a scheduled update. Placement, neighbour
 * checks and metadata all go through the FACING and POWERED state properties. onBlockActivated and
 * onEntityCollidedWithBlock turn POWERED on, notify neighbours and schedule an update. updateTick
 * then either releases the button or, for the wooden kind, hands off to checkPressedState, which
 * keeps it pressed while a PressingEntity overlaps its box. The wooden flag is fixed at
 * construction and selects both the longer tick delay and the entity-pressing behaviour.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public abstract class ButtonBlock extends Block {
    public static final DirectionProperty FACING = DirectionProperty.create("facing");
    public static final BooleanProperty POWERED = BooleanProperty.create("powered");
    /**
     * Fixed at construction; when true the button is held longer and can be pressed by
     * PressingEntity instances, not only by a player.
     */
    private final boolean wooden;
    private static final String classTag = "CL_00000209";

    protected ButtonBlock(final boolean wooden) {
        super(BlockProperties.flagsNoCollisionFull);
        this.setDefaultState(this.stateHelper.getBaseState().withProperty(ButtonBlock.FACING, Direction.NORTH).withProperty(ButtonBlock.POWERED, false));
        this.setTicking(true);
        this.setCreativeTab(CreativeTabs.tab);
        this.wooden = wooden;
    }
   @Override
   public BoundingBox getCollisionBox(final BaseLevel worldIn, final BlockPos pos, final BlockState state) {
	   // Returning null gives the button no collision box, so entities pass through it.
	   return null;
   }
    @Override
    public int tickRate(final BaseLevel worldIn) {
        // Delay in ticks passed to scheduleUpdate: 30 for wooden buttons, 20 otherwise.
        return this.wooden ? 30 : 20;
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
    public boolean isSideSolid(final BaseLevel worldIn, final BlockPos pos, final Direction side) {
        // Looks at the block on the opposite side of the given face, which is the block the button
        // would be mounted on.
        return worldIn.getBlockState(pos.offset(side.getOpposite())).getMaterial().isSolid();
    }

    @Override
    public boolean hasSolidNeighbor(final BaseLevel worldIn, final BlockPos pos) {
        // True as soon as any of the six directions holds a solid material; only when none does is
        // the button treated as unsupported.
        for (final Direction enumfacing1 : Direction.values()) {
            if (worldIn.getBlockState(pos.offset(enumfacing1)).getMaterial().isSolid()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public BlockState getStateForPlacement(final BaseLevel worldIn, final BlockPos pos, final Direction facing, final float hitX, final float hitY, final float hitZ, final int meta, final LivingEntity placer) {
        // Faces the clicked side only if the block behind that face is solid; otherwise it falls
        // back to DOWN. Either way it starts unpowered.
        return worldIn.getBlockState(pos.offset(facing.getOpposite())).getMaterial().isSolid() ? this.getDefaultState().withProperty(ButtonBlock.FACING, facing).withProperty(ButtonBlock.POWERED, false) : this.getDefaultState().withProperty(ButtonBlock.FACING, Direction.DOWN).withProperty(ButtonBlock.POWERED, false);
    }

    @Override
    public void neighborChanged(final BaseLevel worldIn, final BlockPos pos, final BlockState state, final Block2 neighborBlock) {
        // isSupported runs first and already depowers the button when no neighbour at all is
        // solid. This branch covers the case where some neighbour is solid but the block behind
        // the button's own facing is not.
        if (this.isSupported(worldIn, pos, state) && !worldIn.getBlockState(pos.offset(((Direction) state.getValue(ButtonBlock.FACING)).getOpposite())).getMaterial().isSolid()) {
            this.setPowerState(worldIn, pos, state, 0);
            worldIn.updateLightAt(pos);
        }
    }

    /**
     * Has a side effect: when no neighbour is solid it calls setPowerState and updateLightAt
     * before returning false, so callers must not repeat that work.
     */
    private boolean isSupported(final BaseLevel worldIn, final BlockPos pos, final BlockState state) {
        if (!this.hasSolidNeighbor(worldIn, pos)) {
            this.setPowerState(worldIn, pos, state, 0);
            worldIn.updateLightAt(pos);
            return false;
        }
        return true;
    }

    @Override
    public void setBoundsBasedOnState(final WorldAccessor worldIn, final BlockPos pos) {
        this.setBoundsForState(worldIn.getBlockState(pos));
    }

    private void setBoundsForState(final BlockState state) {
        final Direction enumfacing = (Direction) state.getValue(ButtonBlock.FACING);
        final boolean flag = (Boolean) state.getValue(ButtonBlock.POWERED);
        final float f = 0.25f;
        final float f2 = 0.375f;
        // Depth of the button out from its face is 2/16 unpressed and 1/16 pressed. For an
        // unpressed EAST button this gives x 0 to 0.125, y 0.375 to 0.625 and z 0.3125 to 0.6875.
        final float f3 = (flag ? 1 : 2) / 16.0f;
        final float f4 = 0.125f;
        final float f5 = 0.1875f;
        // Each face places the thin side of the box against the block the button is mounted on; UP
        // and DOWN swap the roles of y and z.
        switch (enumfacing) {
            case EAST: {
                this.checkLight(0.0f, f2, 0.5f - f5, f3, f2 + f, 0.5f + f5);
                break;
            }
            case WEST: {
                this.checkLight(1.0f - f3, f2, 0.5f - f5, 1.0f, f2 + f, 0.5f + f5);
                break;
            }
            case SOUTH: {
                this.checkLight(0.5f - f5, f2, 0.0f, 0.5f + f5, f2 + f, f3);
                break;
            }
            case NORTH: {
                this.checkLight(0.5f - f5, f2, 1.0f - f3, 0.5f + f5, f2 + f, 1.0f);
                break;
            }
            case UP: {
                this.checkLight(0.5f - f5, 0.0f, f2, 0.5f + f5, 0.0f + f3, f2 + f);
                break;
            }
            case DOWN: {
                this.checkLight(0.5f - f5, 1.0f - f3, f2, 0.5f + f5, 1.0f, f2 + f);
                break;
            }
        }
    }

    @Override
    public boolean onBlockActivated(final BaseLevel worldIn, final BlockPos pos, final BlockState state, final PlayerEntity playerIn, final Direction side, final float hitX, final float hitY, final float hitZ) {
        // An already pressed button consumes the click without re-powering or rescheduling, so
        // repeated clicks do not extend the press.
        if ((Boolean) state.getValue(ButtonBlock.POWERED)) {
            return true;
        }
        worldIn.checkLight(pos, state.withProperty(ButtonBlock.POWERED, true), 3);
        worldIn.notifyBlockChanged(pos, pos);
        // A press plays the click at pitch 0.6, and a release in updateTick or checkPressedState
        // plays it at 0.5.
        worldIn.playSound(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, "random.click", 0.3f, 0.6f);
        this.notifyNeighbors(worldIn, pos, (Direction) state.getValue(ButtonBlock.FACING));
        // This scheduled update is what releases the button; nothing else clears POWERED for a
        // stone button.
        worldIn.scheduleUpdate(pos, this, this.tickRate(worldIn));
        return true;
    }

    @Override
    public void breakBlock(final BaseLevel worldIn, final BlockPos pos, final BlockState state) {
        // Neighbours are told before super.breakBlock runs, so the blocks around both the button
        // and its support re-read their power.
        if ((Boolean) state.getValue(ButtonBlock.POWERED)) {
            this.notifyNeighbors(worldIn, pos, (Direction) state.getValue(ButtonBlock.FACING));
        }
        super.breakBlock(worldIn, pos, state);
    }

    @Override
    public int getWeakPower(final WorldAccessor worldIn, final BlockPos pos, final BlockState state, final Direction side) {
        // Weak power is 15 on every side while pressed.
        return ((Boolean) state.getValue(ButtonBlock.POWERED)) ? 15 : 0;
    }

    @Override
    public int getStrongPower(final WorldAccessor worldIn, final BlockPos pos, final BlockState state, final Direction side) {
        // Strong power is 15 only toward the side equal to FACING, so the block the button sits on
        // is strongly powered and other sides get nothing.
        return !((Boolean) state.getValue(ButtonBlock.POWERED)) ? 0 : ((state.getValue(ButtonBlock.FACING) == side) ? 15 : 0);
    }

    @Override
    public boolean canProvidePower() {
        return true;
    }

    @Override
    public void randomDisplayTick(final BaseLevel worldIn, final BlockPos pos, final BlockState state, final Random rand) {
    }

    @Override
    public void updateTick(final BaseLevel worldIn, final BlockPos pos, final BlockState state, final Random rand) {
        // Runs only on the server side and only while pressed, so a stale tick on an unpressed
        // button does nothing.
        if (!worldIn.isRemote && (Boolean) state.getValue(ButtonBlock.POWERED)) {
            if (this.wooden) {
                // Wooden buttons do not release blindly; checkPressedState keeps them pressed and
                // reschedules while an entity still overlaps.
                this.checkPressedState(worldIn, pos, state);
            } else {
                worldIn.setBlockState(pos, state.withProperty(ButtonBlock.POWERED, false));
                this.notifyNeighbors(worldIn, pos, (Direction) state.getValue(ButtonBlock.FACING));
                worldIn.playSound(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, "random.click", 0.3f, 0.5f);
                worldIn.notifyBlockChanged(pos, pos);
            }
        }
    }

    @Override
    public void setBlockBoundsForItemRender() {
        final float f = 0.1875f;
        final float f2 = 0.125f;
        final float f3 = 0.125f;
        this.checkLight(0.5f - f, 0.5f - f2, 0.5f - f3, 0.5f + f, 0.5f + f2, 0.5f + f3);
    }

    @Override
    public void onEntityCollidedWithBlock(final BaseLevel worldIn, final BlockPos pos, final BlockState state, final Entity2 entityIn) {
        // Only an unpressed wooden button reacts to contact; while pressed, the scheduled tick is
        // what decides whether it stays down.
        if (!worldIn.isRemote && this.wooden && !(Boolean) state.getValue(ButtonBlock.POWERED)) {
            this.checkPressedState(worldIn, pos, state);
        }
    }

    private void checkPressedState(final BaseLevel worldIn, final BlockPos pos, final BlockState state) {
        // Called before minX through maxZ are read, which are then offset by pos to get the
        // world-space search box.
        this.setBoundsForState(state);
        final List<?> list = worldIn.getEntitiesWithinBox(PressingEntity.class, new BoundingBox(pos.getX() + this.minX, pos.getY() + this.minY, pos.getZ() + this.minZ, pos.getX() + this.maxX, pos.getY() + this.maxY, pos.getZ() + this.maxZ));
        final boolean flag = !list.isEmpty();
        final boolean flag2 = (Boolean) state.getValue(ButtonBlock.POWERED);
        // Two separate transitions: entity present and unpressed turns the button on, entity
        // absent and pressed turns it off. If the state already matches, no sound or notification
        // happens.
        if (flag && !flag2) {
            worldIn.setBlockState(pos, state.withProperty(ButtonBlock.POWERED, true));
            this.notifyNeighbors(worldIn, pos, (Direction) state.getValue(ButtonBlock.FACING));
            worldIn.notifyBlockChanged(pos, pos);
            worldIn.playSound(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, "random.click", 0.3f, 0.6f);
        }
        if (!flag && flag2) {
            worldIn.setBlockState(pos, state.withProperty(ButtonBlock.POWERED, false));
            this.notifyNeighbors(worldIn, pos, (Direction) state.getValue(ButtonBlock.FACING));
            worldIn.notifyBlockChanged(pos, pos);
            worldIn.playSound(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, "random.click", 0.3f, 0.5f);
        }
        // Rescheduling while an entity is present repeats the check every tickRate ticks until the
        // box is empty.
        if (flag) {
            worldIn.scheduleUpdate(pos, this, this.tickRate(worldIn));
        }
    }

    private void notifyNeighbors(final BaseLevel worldIn, final BlockPos pos, final Direction facing) {
        worldIn.notifyNeighborBlocks(pos, this);
        // Also updates around the supporting block behind the button, because that block carries
        // the strong power from getStrongPower.
        worldIn.notifyNeighborBlocks(pos.offset(facing.getOpposite()), this);
    }

    // The low three bits hold the facing, bit 8 the powered flag.
    @Override
    public BlockState getStateFromMeta(final int meta) {
        // Example: meta 9 has low bits 1, giving EAST, and the 8 bit is set, so POWERED is true.
        // Values 5, 6 and 7 all decode to UP.
        Direction enumfacing = null;
        switch (meta & 0x7) {
            case 0: {
                enumfacing = Direction.DOWN;
                break;
            }
            case 1: {
                enumfacing = Direction.EAST;
                break;
            }
            case 2: {
                enumfacing = Direction.WEST;
                break;
            }
            case 3: {
                enumfacing = Direction.SOUTH;
                break;
            }
            case 4: {
                enumfacing = Direction.NORTH;
                break;
            }
            default: {
                enumfacing = Direction.UP;
                break;
            }
        }
        return this.getDefaultState().withProperty(ButtonBlock.FACING, enumfacing).withProperty(ButtonBlock.POWERED, (meta & 0x8) > 0);
    }

    @Override
    public int getMetaFromState(final BlockState state) {
        // Inverse of getStateFromMeta: UP falls to the default value 5 and DOWN is 0, so every
        // state round-trips through a value from 0 to 13.
        int i = 0;
        switch ((Direction) state.getValue(ButtonBlock.FACING)) {
            case EAST: {
                i = 1;
                break;
            }
            case WEST: {
                i = 2;
                break;
            }
            case SOUTH: {
                i = 3;
                break;
            }
            case NORTH: {
                i = 4;
                break;
            }
            case DOWN: {
                i = 0;
                break;
            }
            default: {
                i = 5;
                break;
            }
        }
        if ((Boolean) state.getValue(ButtonBlock.POWERED)) {
            i |= 0x8;
        }
        return i;
    }

    @Override
    protected BlockStateContainer createBlockState() {
        // Declares FACING and POWERED as the only properties, which every withProperty call in
        // this class relies on.
        return new BlockStateContainer(this, ButtonBlock.FACING, ButtonBlock.POWERED);
    }
}
