/*
 * When run, fetches the tile entity at the stored position and, only if it is a piston tile
 * entity, ticks it and queues a piston-base block event there.
 */
package unnamed;

class BlockEventTask implements Runnable
{
    private static final String sourceTag = "CL_00002135";
    final BlockPos pos;
    final EventOwner owner;

    BlockEventTask(EventOwner owner, BlockPos pos)
    {
        this.owner = owner;
        this.pos = pos;
    }

    @Override
    public void run()
    {
        TileEntity tileEntity = owner.world.getBlock(pos);

        if (tileEntity instanceof PistonTileEntity)
        {
            ((PistonTileEntity)tileEntity).tick();
            owner.world.addBlockEvent(pos, Blocks.pistonBase, 1, 0);
        }
    }
}
