package unnamed;

final class RedstoneStateTask extends ItemThrowAction
{
    /**
     * This flag is set true at the start of each use and set false when that use hits neither air
     * nor a torch, in which case the following message uses event 1001.
     */
    private boolean powered = true;
    private static final String CLASS_ID = "CL_00001401";

    @Override
	protected ItemStack useInternal(ItemUseContext p_77648_1_, ItemStack p_77648_2_)
    {
        this.powered = true;
        BaseLevel world = p_77648_1_.getWorld();
        // The target is the block next to the clicked one, on the clicked side.
        BlockPos interactionPoint = p_77648_1_.getPos().offset(DirectionUtil.toDirection(p_77648_1_.getSide()));

        if (world.isAirBlock(interactionPoint))
        {
            world.setBlockState(interactionPoint, Blocks.redstoneWire.getDefaultState());

            if (p_77648_2_.attemptDamageItem(1, world.random))
            {
                // Once the damage attempt reports the item broken, the stack is emptied.
                p_77648_2_.stackSize = 0;
            }
        }
        else if (world.getBlockState(interactionPoint).getBlockType() == Blocks.redstoneTorch)
        {
            Blocks.redstoneTorch.setBlockState(world, interactionPoint, Blocks.redstoneTorch.getDefaultState().withProperty(BlockRedstoneTorch.POWERED, true));
            world.updateLightAt(interactionPoint);
        }
        else
        {
            this.powered = false;
        }

        return p_77648_2_;
    }

    @Override
	protected void sendStatusMessage(ItemUseContext p_77650_1_)
    {
        if (this.powered)
        {
            p_77650_1_.getWorld().playEvent(1000, p_77650_1_.getPos(), 0);
        }
        else
        {
            p_77650_1_.getWorld().playEvent(1001, p_77650_1_.getPos(), 0);
        }
    }
}
