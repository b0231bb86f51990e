/*
 * Implements a pressure plate block that outputs redstone power while something presses it,
 * leaving subclasses to decide how strong the signal is and how it is stored in the block state.
 * An entity collision on an unpowered plate starts updateSignal, which reads the new strength from
 * getInputSignal, writes it through withPower and notifies neighbours. While the plate stays
 * powered, updateSignal schedules a tick every tickRate ticks and updateTick rechecks, so the
 * plate turns off once the input drops to zero. Support checks against the block below gate both
 * placement and survival.
 */
package unnamed;

import java.util.Random;

public abstract class AbstractPressurePlate extends Block
{
    private static final String CLASS_ID = "CL_00000194";

    protected AbstractPressurePlate(BlockProperties properties)
    {
        super(properties);
        this.setCreativeTab(CreativeTabs.PUBLIC);
        this.setTickRandomly(true);
    }

    /**
     * Updates the bounds to match the block state at the given position.
     */
    @Override
    public void onBlockAdded(WorldAccessor world, BlockPosition pos)
    {
        updateShape(world.getBlockState(pos));
    }

    protected void updateShape(BlockState state)
    {
        // A powered plate is drawn half as tall, 0.03125 instead of 0.0625, and both heights keep
        // a 1/16 horizontal inset on every side.
        boolean powered = this.getPowerOutput(state) > 0;
        float inset = 0.0625F;

        if (powered)
        {
            this.setBlockBounds(inset, 0.0F, inset, 1.0F - inset, 0.03125F, 1.0F - inset);
        }
        else
        {
            this.setBlockBounds(inset, 0.0F, inset, 1.0F - inset, 0.0625F, 1.0F - inset);
        }
    }

    /**
     * How many world ticks before ticking
     */
    @Override
    public int tickRate(World world)
    {
        // Delay between scheduled rechecks while powered, so a plate that nobody is standing on
        // stays on for about 20 ticks.
        return 20;
    }

    /**
     * Pressure plates have no collision box.
     */
    @Override
    public BoundingBox createTileEntity(World world, BlockPosition pos, BlockState state)
    {
        return null;
    }

    @Override
    public boolean isFullCube()
    {
        return false;
    }

    @Override
    public boolean isOpaque()
    {
        return false;
    }

    @Override
    public boolean shouldSideBeRendered(WorldAccessor world, BlockPosition pos)
    {
        return true;
    }

    @Override
    public boolean canPlaceAt(World world, BlockPosition pos)
    {
        // Uses the same support test as neighborChanged, so a plate can only be placed where it
        // would also survive a neighbour update.
        return this.isSignalSource(world, pos.down());
    }

    /**
     * Drops the plate when the block below no longer supports it.
     */
    @Override
    public void neighborChanged(World world, BlockPosition pos, BlockState state, Block neighbor)
    {
        if (!this.isSignalSource(world, pos.down()))
        {
            this.dropBlockAsItem(world, pos, state, 0);
            world.updateLightAt(pos);
        }
    }

    private boolean isSignalSource(World world, BlockPosition pos)
    {
        // Passes when World.isSupported accepts the position, or when the block there is a
        // PowerSource.
        return World.isSupported(world, pos) || world.getBlockState(pos).getBlock() instanceof PowerSource;
    }

    @Override
    public void randomTick(World world, BlockPosition pos, BlockState state, Random random)
    {
    }

    @Override
    public void updateTick(World world, BlockPosition pos, BlockState state, Random random)
    {
        if (!world.isRemote)
        {
            int power = this.getPowerOutput(state);

            // An unpowered plate ignores scheduled ticks; it only wakes up through
            // onEntityCollision.
            if (power > 0)
            {
                this.updateSignal(world, pos, state, power);
            }
        }
    }

    /**
     * Called upon entity collision
     */
    @Override
    public void onEntityCollision(World world, BlockPosition pos, BlockState state, RenderEntity entity)
    {
        if (!world.isRemote)
        {
            int power = this.getPowerOutput(state);

            // Only an unpowered plate reacts to collisions; a powered one is already being
            // rechecked by the scheduled ticks.
            if (power == 0)
            {
                this.updateSignal(world, pos, state, power);
            }
        }
    }

    /**
     * Update the current state of the block
     */
    protected void updateSignal(World world, BlockPosition pos, BlockState state, int oldPower)
    {
        int newPower = this.getInputSignal(world, pos);
        boolean wasPowered = oldPower > 0;
        boolean isPowered = newPower > 0;

        // The state is written and neighbours are notified only when the strength actually
        // changes, for example 0 to 15, but not 15 to 15.
        if (oldPower != newPower)
        {
            world.checkLight(pos, this.withPower(state, newPower), 2);
            this.notifyNeighbors(world, pos);
            world.updateNeighbors(pos, pos);
        }

        // The click is lower when the plate releases (pitch 0.5) than when it is pressed (0.6). A
        // change between two positive strengths, such as 5 to 3, plays no sound.
        if (!isPowered && wasPowered)
        {
            world.playSound((double)pos.getX() + 0.5D, (double)pos.getY() + 0.1D, (double)pos.getZ() + 0.5D, "random.click", 0.3F, 0.5F);
        }
        else if (isPowered && !wasPowered)
        {
            world.playSound((double)pos.getX() + 0.5D, (double)pos.getY() + 0.1D, (double)pos.getZ() + 0.5D, "random.click", 0.3F, 0.6F);
        }

        if (isPowered)
        {
            // Rescheduling on every powered pass keeps the polling loop going; the first pass that
            // sees zero input does not reschedule, which ends it.
            world.scheduleUpdate(pos, this, this.tickRate(world));
        }
    }

    /**
     * Returns the area in which entities affect this plate.
     */
    protected BoundingBox getSensitiveBox(BlockPosition pos)
    {
        float inset = 0.125F;
        // Covers the middle 3/4 of the block and a quarter block up. At position (10, 64, -3) the
        // box spans x 10.125 to 10.875, y 64 to 64.25 and z -2.875 to -2.125.
        return new BoundingBox((float)pos.getX() + inset, pos.getY(), (float)pos.getZ() + inset, (float)(pos.getX() + 1) - inset, pos.getY() + 0.25D, (float)(pos.getZ() + 1) - inset);
    }

    /**
     * Notifies neighbours if the plate was still powered when it is removed.
     */
    @Override
    public void breakBlock(World world, BlockPosition pos, BlockState state)
    {
        // Only a powered plate was feeding neighbours, so only then do they need telling that the
        // power is gone.
        if (this.getPowerOutput(state) > 0)
        {
            this.notifyNeighbors(world, pos);
        }

        super.breakBlock(world, pos, state);
    }

    /**
     * Notify the neighbors that they should update
     */
    protected void notifyNeighbors(World world, BlockPosition pos)
    {
        world.notifyNeighbors(pos, this);
        // The block below is notified too, since getStrongPower hands power to it through the UP
        // side.
        world.notifyNeighbors(pos.down(), this);
    }

    @Override
    public int getWeakPower(WorldAccessor world, BlockPosition pos, BlockState state, Direction side)
    {
        return this.getPowerOutput(state);
    }

    /**
     * Strong power is only given upwards.
     */
    @Override
    public int getStrongPower(WorldAccessor world, BlockPosition pos, BlockState state, Direction side)
    {
        // With an output of 15, a query with side UP returns 15 and every other side returns 0.
        return side == Direction.UP ? this.getPowerOutput(state) : 0;
    }

    @Override
    public boolean canProvidePower()
    {
        return true;
    }

    @Override
    public void setBlockBoundsBasedOnState()
    {
        float halfWidth = 0.5F;
        float halfHeight = 0.125F;
        float halfDepth = 0.5F;
        this.setBlockBounds(0.0F, 0.375F, 0.0F, 1.0F, 0.625F, 1.0F);
    }

    @Override
    public int getRenderType()
    {
        return 1;
    }

    /**
     * Computes the strength the plate should output now from the world around pos, with 0 meaning
     * released.
     */
    protected abstract int getInputSignal(World world, BlockPosition pos);

    protected abstract int getPowerOutput(BlockState state);

    protected abstract BlockState withPower(BlockState state, int strength);
}
