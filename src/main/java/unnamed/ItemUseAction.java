/*
 * On use, puts a block with TRIGGERED false into the targeted position only if it holds air, and
 * then uses up one item.
 */
package unnamed;

final class ItemUseAction extends ItemThrowAction {
    private static final String CLASS_ID = "CL_00002276";

    @Override
    protected ItemStack useInternal(UseContext context, ItemStack stack) {
        World world = context.getWorld();
        BlockPos pos = context.getPlayer().getTargetPos(ItemUseHelper.getFacing(context.getHand()));
        if (world.isAirBlock(pos)) {
            if (!world.isRemote) {
                world.setBlockState(pos, Blocks.commandBlock.getDefaultState().withProperty(TripWire.TRIGGERED, false), 3);
                ItemUseHandler.onBlockPlaced(world, pos, stack);
                world.playSound(context.getPlayer(), context.getSide());
            }
            --stack.stackSize;
        }

        return stack;
    }

    @Override
    protected void onStopUsing(UseContext context) {
    }

    @Override
    protected void onReleased(UseContext context, Direction direction) {
    }
}
