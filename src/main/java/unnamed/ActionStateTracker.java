/*
 * Dispenser behaviour that tries to place a block in front of the dispenser and takes one item
 * from the stack when it can. It records whether the try worked, and sendStatusUpdate later plays
 * one of two world events based on that result.
 */
package unnamed;

final class ActionStateTracker extends ItemThrowAction
{
    private boolean active = true;
    private static final String __OBFID = "CL_00002277";

    @Override
    protected ItemStack useInternal(BlockSource source, ItemStack stack)
    {
        // Reset on each use so that sendStatusUpdate reads the outcome of the latest attempt, not
        // an earlier failure.
        this.active = true;
        BaseLevel world = source.getWorld();
        BlockPos pos = source.getPosition().offset(DispenserBlock.getFacing(source.getMetadata()));
        Block2 block = (Block2)BiomeDecorator.dispensedBlock;
        if (world.canMove(pos) && block.canUse(world, pos))
        {
            // The stack shrinks whenever placement is allowed, and the block is set with flag 3
            // only while world.isRemote is false.
            if (!world.isRemote)
            {
                world.setBlockState(pos, block.getDefault(), 3);
            }
            --stack.stackSize;
        }
        else
        {
            // A failed attempt leaves the stack unchanged, and the status update then plays the
            // second event.
            this.active = false;
        }

        return stack;
    }

    @Override
    protected void sendStatusUpdate(BlockSource source)
    {
        if (this.active)
        {
            source.getWorld().playEvent(1000, source.getPosition(), 0);
        }
        else
        {
            source.getWorld().playEvent(1001, source.getPosition(), 0);
        }
    }
}
