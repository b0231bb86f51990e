/*
 * Implements a comparator block whose output level is kept in a RedstoneOutputComponent tile
 * entity created when the block is added. A neighbour change compares a freshly computed output
 * and powered flag with what is stored and schedules a tick. The tick, and a right-click that
 * cycles between compare and subtract mode, run updateComparatorOutputLevel, which stores the new
 * output, sets the POWERED property and notifies the block in front. Input strength starts from
 * the inherited diode logic and is replaced where a solid block or an item frame sits behind.
 * Facing, mode and powered state are packed into the metadata bits.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RedstoneComparator extends RedstoneDiode implements ITileEntityProvider
{
    /**
     * isPowered also treats the block built as the powered variant as powered, whatever this
     * property holds.
     */
    public static final PropertyBool POWERED = PropertyBool.create("powered");
    /**
     * Holds COMPARE or SUBTRACT; a right-click cycles it.
     */
    public static final NamedEnumSet MODE = NamedEnumSet.of("mode", ComparatorMode.class);
    private static final String CLASS_ID = "CL_00000220";

    public RedstoneComparator(boolean powered)
    {
        super(powered);
        // New comparators face north, unpowered, in compare mode.
        setDefaultState(blockState.getBaseState().withProperty(FACING, Direction.NORTH).withProperty(POWERED, false).withProperty(MODE, ComparatorMode.COMPARE));
        hasComparatorInputOverride = true;
    }

    /**
     * Get the Item that this Block should drop when harvested.
     */
    @Override
    public Item getItemDropped(BlockState state, Random rand, int fortune)
    {
        return Items.COMPARATOR;
    }

    /**
     * Returns the item that stands for this block at the given position.
     */
    @Override
    public Item getItem(World world, BlockPos pos)
    {
        return Items.COMPARATOR;
    }

    /**
     * Returns the block's current tick rate.
     */
    @Override
    protected int getTickRate(BlockState state)
    {
        return 2;
    }

    /**
     * Returns the powered comparator's state carrying the properties of the given state.
     */
    @Override
    protected BlockState getActualState(BlockState state)
    {
        // Copies facing, powered flag and mode onto the powered comparator block, so a block swap
        // keeps the state.
        Boolean powered = (Boolean)state.getValue(POWERED);
        ComparatorMode mode = (ComparatorMode)state.getValue(MODE);
        Direction facing = (Direction)state.getValue(FACING);
        return Blocks.POWERED_COMPARATOR.getDefaultState().withProperty(FACING, facing).withProperty(POWERED, powered).withProperty(MODE, mode);
    }

    @Override
    protected BlockState getUnpoweredState(BlockState state)
    {
        // Same copy onto the unpowered comparator block; updateTick relies on it to swap variants.
        Boolean powered = (Boolean)state.getValue(POWERED);
        ComparatorMode mode = (ComparatorMode)state.getValue(MODE);
        Direction facing = (Direction)state.getValue(FACING);
        return Blocks.UNPOWERED_COMPARATOR.getDefaultState().withProperty(FACING, facing).withProperty(POWERED, powered).withProperty(MODE, mode);
    }

    @Override
    protected boolean isPowered(BlockState state)
    {
        // True for the block built with powered = true, or for any state whose POWERED property is
        // set.
        return powered || (Boolean)state.getValue(POWERED);
    }

    @Override
    protected int getActiveSignal(WorldAccessor world, BlockPos pos, BlockState state)
    {
    	TileEntity tileEntity = world.getBlock(pos);
        // The signal sent out is the stored output, or 0 when the tile entity is missing or of
        // another type.
        return tileEntity instanceof RedstoneOutputComponent ? ((RedstoneOutputComponent)tileEntity).getOutputSignal() : 0;
    }

    /**
     * Computes the output signal; in subtract mode the side power is taken off the input strength.
     */
    private int calculateOutput(World world, BlockPos pos, BlockState state)
    {
        // Subtract mode clamps at zero: input 10 with side 4 gives 6, with side 12 gives 0.
        // Compare mode passes the input through unchanged.
        return state.getValue(MODE) == ComparatorMode.SUBTRACT ? Math.max(getInputStrength(world, pos, state) - getPowerOnSides(world, pos, state), 0) : getInputStrength(world, pos, state);
    }

    /**
     * Returns whether the input strength is enough to power the comparator, compared with the side power.
     */
    @Override
    protected boolean shouldBePowered(World world, BlockPos pos, BlockState state)
    {
        int inputStrength = getInputStrength(world, pos, state);
        // Input 15 or more always powers and zero never does; in between, e.g. input 7 is
        // unpowered with side 9 and powered with side 7 or 0.
        if (inputStrength >= 15)
        {
            return true;
        }
        else if (inputStrength == 0)
        {
            return false;
        }
        else
        {
            int sidePower = getPowerOnSides(world, pos, state);
            return sidePower == 0 ? true : inputStrength >= sidePower;
        }
    }

    /**
     * Returns the input strength, also reading the block behind the comparator or, through a block, an item frame
     * two blocks behind it.
     */
    @Override
    protected int getInputStrength(World world, BlockPos pos, BlockState state)
    {
        // Starts from the inherited reading, which the checks below may replace outright rather
        // than take a maximum of.
        int strength = super.getInputStrength(world, pos, state);
        Direction facing = (Direction)state.getValue(FACING);
        BlockPos behind = pos.offset(facing);
        Block block = world.getBlockState(behind).getBlock();
        
        // A normal cube directly behind sets the strength to its weak power.
        if (block.isNormalCube())
        {
            strength = block.getWeakPower(world, behind);
        }
        else if (strength < 15 && block.canProvidePower())
        {
            // The search moves one more cell back only when the inherited strength is below 15 and
            // the block behind reports canProvidePower.
            behind = behind.offset(facing);
            block = world.getBlockState(behind).getBlock();

            // Two cells back, a normal cube gives its weak power, and a flagsNoCollision cell may
            // hold an item frame whose analog output is used.
            if (block.isNormalCube())
            {
                strength = block.getWeakPower(world, behind);
            }
            else if (block.getMaterial() == BlockProperties.flagsNoCollision)
            {
                EntityItemFrame frame = getTileEntityAbove(world, facing, behind);

                if (frame != null)
                {
                    strength = frame.getAnalogOutput();
                }
            }
        }

        return strength;
    }

    private EntityItemFrame getTileEntityAbove(World world, Direction facing, BlockPos pos)
    {
        // Searches the one-block cell at pos for item frames that ItemFrameSelector accepts for
        // this block and facing.
        List frames = world.getEntitiesOfClass(EntityItemFrame.class, new BoundingBox(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1), new ItemFrameSelector(this, facing));
        // No match or several matches give null, which leaves the strength unchanged.
        return frames.size() == 1 ? (EntityItemFrame)frames.get(0) : null;
    }

    /**
     * Called when the block is right clicked by a player.
     */
    @Override
    public boolean onBlockActivated(World world, BlockPos pos, BlockState state, EntityPlayer playerIn, Direction side, float hitX, float hitY, float hitZ)
    {
        // Players without build permission cannot change the mode; false reports the click as
        // unhandled.
        if (!playerIn.abilities.mayBuild)
        {
            return false;
        }
        else
        {
            BlockState state1 = state.cycleProperty(MODE);
            // Pitch is 0.55 when switching into subtract mode and 0.5 when switching into compare
            // mode.
            world.playSound((double)pos.getX() + 0.5D, (double)pos.getY() + 0.5D, (double)pos.getZ() + 0.5D, "random.click", 0.3F, state1.getValue(MODE) == ComparatorMode.SUBTRACT ? 0.55F : 0.5F);
            world.setBlockState(pos, state1, 2);
            // Passes the new state so the output is recomputed for the new mode at once.
            updateComparatorOutputLevel(world, pos, state1);
            return true;
        }
    }

    /**
     * Called when a neighboring block changes.
     */
    @Override
    protected void onNeighborChange(World world, BlockPos pos, BlockState state)
    {
        // Does nothing while world.canPlaceBlock(pos, this) is true.
        if (!world.canPlaceBlock(pos, this))
        {
            int output = calculateOutput(world, pos, state);
            TileEntity tileEntity = world.getBlock(pos);
            int storedOutput = tileEntity instanceof RedstoneOutputComponent ? ((RedstoneOutputComponent)tileEntity).getOutputSignal() : 0;

            // A tick is scheduled only when the computed output differs from the stored one or the
            // powered flag disagrees with the input.
            if (output != storedOutput || isPowered(state) != shouldBePowered(world, pos, state))
            {
                // Both branches use a delay of 2; priority -1 is used when shouldPrioritizeUpdate
                // holds, otherwise 0.
                if (shouldPrioritizeUpdate(world, pos, state))
                {
                    world.scheduleUpdate(pos, this, 2, -1);
                }
                else
                {
                    world.scheduleUpdate(pos, this, 2, 0);
                }
            }
        }
    }

    private void updateComparatorOutputLevel(World world, BlockPos pos, BlockState state)
    {
        int output = calculateOutput(world, pos, state);
        TileEntity tileEntity = world.getBlock(pos);
        // Stays 0 without a RedstoneOutputComponent, so a nonzero output then counts as a change.
        int previousOutput = 0;

        if (tileEntity instanceof RedstoneOutputComponent)
        {
            RedstoneOutputComponent outputComponent = (RedstoneOutputComponent)tileEntity;
            previousOutput = outputComponent.getOutputSignal();
            outputComponent.setOutputSignal(output);
        }

        // In compare mode the powered flag and neighbours are refreshed even when the level is
        // unchanged; subtract mode needs a change of level.
        if (previousOutput != output || state.getValue(MODE) == ComparatorMode.COMPARE)
        {
            boolean shouldBePowered = shouldBePowered(world, pos, state);
            boolean isPowered = isPowered(state);

            if (isPowered && !shouldBePowered)
            {
                world.setBlockState(pos, state.withProperty(POWERED, false), 2);
            }
            else if (!isPowered && shouldBePowered)
            {
                world.setBlockState(pos, state.withProperty(POWERED, true), 2);
            }

            // The block in front is notified whether or not the powered flag changed.
            notifyNeighborsInFront(world, pos, state);
        }
    }

    /**
     * Switches a powered comparator block to the unpowered block with the powered property set, then updates the
     * output level.
     */
    @Override
    public void updateTick(World world, BlockPos pos, BlockState state, Random rand)
    {
        // The powered variant first swaps itself for the unpowered block with POWERED set, moving
        // its powered state into the property.
        if (powered)
        {
            world.setBlockState(pos, getUnpoweredState(state).withProperty(POWERED, true), 4);
        }

        // Receives the state passed to the tick, not the one just written.
        updateComparatorOutputLevel(world, pos, state);
    }

    /**
     * Places a new tile entity for the comparator.
     */
    @Override
    public void onBlockAdded(World world, BlockPos pos, BlockState state)
    {
        super.onBlockAdded(world, pos, state);
        // Meta 0 is passed; createTileEntity does not read it.
        world.setBlockEntity(pos, createTileEntity(world,0));
    }

    /**
     * Removes the tile entity and notifies the block in front.
     */
    @Override
    public void breakBlock(World world, BlockPos pos, BlockState state)
    {
        // The inherited break handling runs before the tile entity is removed, and the block in
        // front is notified last.
        super.breakBlock(world, pos, state);
        world.removeBlockEntity(pos);
        notifyNeighborsInFront(world, pos, state);
    }

    /**
     * Called on both Client and Server when World#addBlockEvent is called
     */
    @Override
    public boolean eventReceived(World world, BlockPos pos, BlockState state, int eventId, int eventParam)
    {
        super.eventReceived(world, pos, state, eventId, eventParam);
        TileEntity tileEntity = world.getBlock(pos);
        // Without a tile entity the event is reported as unhandled.
        return tileEntity == null ? false : tileEntity.receiveClientEvent(eventId, eventParam);
    }

    @Override
    public TileEntity createTileEntity(World world, int meta)
    {
        return new RedstoneOutputComponent();
    }

    @Override
    public BlockState getStateFromMeta(int meta)
    {
        // Bit 8 sets powered and bit 4 sets subtract, while the whole meta value is passed to
        // Direction.getHorizontal for facing.
        return getDefaultState().withProperty(FACING, Direction.getHorizontal(meta)).withProperty(POWERED, (meta & 8) > 0).withProperty(MODE, (meta & 4) > 0 ? ComparatorMode.SUBTRACT : ComparatorMode.COMPARE);
    }

    @Override
    public int getMetaFromState(BlockState state)
    {
        byte base = 0;
        // The horizontal index fills the low bits, then 8 is added for powered and 4 for subtract;
        // e.g. index 2, powered, subtract gives 14.
        int meta = base | ((Direction)state.getValue(FACING)).getHorizontalIndex();

        if ((Boolean)state.getValue(POWERED))
        {
            meta |= 8;
        }

        if (state.getValue(MODE) == ComparatorMode.SUBTRACT)
        {
            meta |= 4;
        }

        return meta;
    }

    @Override
    protected BlockStateContainer createBlockState() {
        // Lists facing, mode and powered, the three properties the metadata encodes.
        return new BlockStateContainer(this, FACING, MODE, POWERED);
    }

    @Override
    public BlockState getStateForPlacement(World world, BlockPos pos, Direction facing, float hitX, float hitY, float hitZ, int meta, LivingEntity placer)
    {
        // Faces opposite to the placer's horizontal facing, so the placer must be non-null; the
        // meta argument is not read.
        return getDefaultState().withProperty(FACING, placer.getHorizontalFacing().getOpposite()).withProperty(POWERED, false).withProperty(MODE, ComparatorMode.COMPARE);
    }
}
