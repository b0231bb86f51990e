// Stand-in for the game's redstone diode block (repeater-like): a circuit block with a horizontal FACING that keeps
// whether it is the powered variant. Its input is the weak power of the block it faces, its side power the stronger of
// the two blocks beside, its output its active signal; its other redstone hooks do nothing or give plain defaults.
package unnamed;

public class RedstoneDiode extends Block {
    public static final PropertyDirection FACING = PropertyDirection.create("facing", Plane.HORIZONTAL);
    protected final boolean powered;
    protected boolean hasComparatorInputOverride;

    protected RedstoneDiode(boolean powered) {
        super(Material.circuits);
        this.powered = powered;
    }

    private static int powerFrom(World world, BlockPos pos, Direction side) {
        BlockPos at = pos.offset(side);
        BlockState state = world.getBlockState(at);
        return state.getBlock().getWeakPower(world, at, state, side);
    }

    protected int getPowerOnSides(World world, BlockPos pos, BlockState state) {
        Direction facing = (Direction) state.getValue(FACING);
        return Math.max(powerFrom(world, pos, facing.rotateY()), powerFrom(world, pos, facing.rotateCounterclockwise()));
    }
    protected boolean shouldPrioritizeUpdate(World world, BlockPos pos, BlockState state) { return false; }
    // The diode's output reaches the world. A change is told to the blocks around it, and a
    // powered diode gives its active signal (the first-commit comparator's) to the block on the side away from its
    // input, which asks with the diode's facing as the side.
    protected void notifyNeighborsInFront(World world, BlockPos pos, BlockState state) { world.notifyNeighborsOfStateChange(pos, this); }
    public int getWeakPower(WorldAccessor world, BlockPosition pos, BlockState state, Direction side) {
        return isPowered(state) && state.getValue(FACING) == side ? getActiveSignal(world, pos, state) : 0;
    }

    // A diode gives power, as every first-commit block that gives a weak power says, so a trapdoor
    // in front of it hears it go off.
    public boolean canProvidePower() { return true; }
    // A diode is a flat circuit block, not a full cube (so a comparator behind one takes its signal).
    public boolean isFullCube() { return false; }
    protected int getTickRate(BlockState state) { return 0; }
    protected BlockState getActualState(BlockState state) { return null; }
    protected BlockState getUnpoweredState(BlockState state) { return null; }
    protected boolean isPowered(BlockState state) { return false; }
    protected int getActiveSignal(WorldAccessor world, BlockPos pos, BlockState state) { return 0; }
    protected boolean shouldBePowered(World world, BlockPos pos, BlockState state) { return false; }
    protected int getInputStrength(World world, BlockPos pos, BlockState state) { return powerFrom(world, pos, (Direction) state.getValue(FACING)); }
    protected void onNeighborChange(World world, BlockPos pos, BlockState state) {}
    /** A neighbour change is the diode's own update (onNeighborChange). */
    public void neighborChanged(World world, BlockPos pos, BlockState state, Block neighbor) { onNeighborChange(world, pos, state); }
    public boolean eventReceived(World world, BlockPos pos, BlockState state, int eventId, int eventParam) { return false; }
    public TileEntity createTileEntity(World world, int meta) { return null; }
}
