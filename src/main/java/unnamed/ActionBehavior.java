/*
 * Non-solid block that always allows crossing and, on the server side only, queues a
 * BlockInteraction for the position.
 */
package unnamed;

public class ActionBehavior extends Block {

    private static final String __OBFID = "CL_00000221";

    protected ActionBehavior() {
        super(BlockProperties.flagsNonSolid);
        setSoundType(Sounds.soundType);
    }

    @Override
    public boolean canBeCrossedBy(World world, BlockPos pos, BlockState state, Collector collector, Direction side, float hitX, float hitY, float hitZ) {
        // Client side allows crossing without recording anything.
        if (world.isRemote) return true;
        collector.add(new BlockInteraction(world, pos));
        return true;
    }

}
