// Stand-in for the game's bone meal item (Items.bonemeal, the name the first-commit code gives it): its use on a block
// of the kind bone meal grows (Growable, or Fertilizable) that canGrow asks, on the server, canUseBonemeal and, when
// that agrees, performBonemeal, and uses up one; any other block is not used on.
package unnamed;

public class BonemealItem extends Item {
    @Override
    public boolean onItemUse(ItemStack stack, EntityPlayer player, BaseLevel world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        BlockState state = world.getBlockState(pos);
        Block2 block = state.getBlock();
        // Only for a player who may change blocks there (canPlayerEdit), as the bucket asks.
        if (!(block instanceof Growable || block instanceof Fertilizable) || !(world instanceof World) || !player.canPlayerEdit(pos.offset(side), side, stack)) return false;
        World level = (World) world;
        if (!block.canGrow(level, pos, state, level.isRemote)) return false;
        if (!level.isRemote) {
            if (block.canUseBonemeal(level, level.random, pos, state)) block.performBonemeal(level, level.random, pos, state);
            --stack.stackSize;
        }
        return true;
    }
}
