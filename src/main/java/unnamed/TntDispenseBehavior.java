package unnamed;

/**
 * Dispenses primed TNT into the block in front of the dispenser and uses up one item from the
 * stack.
 */
final class TntDispenseBehavior extends ItemThrowAction
{
    private static final String __OBFID = "CL_00001403";

    @Override
    protected ItemStack useInternal(BlockSource blockSource, ItemStack ammo)
    {
        BaseLevel world = blockSource.getWorld();
        BlockPos targetPos = blockSource.getPos().offset(BlockDispenser.getDirectionFromMeta(blockSource.getBlockMeta()));
        // The 0.5 offsets centre the TNT in the target block horizontally. Y is the block's floor.
        // No placer is given.
        EntityTNTPrimed primedTnt = new EntityTNTPrimed(world, targetPos.getX() + 0.5D, targetPos.getY(), targetPos.getZ() + 0.5D, (LivingEntity)null);
        world.spawnEntity(primedTnt);
        world.playSoundAt(primedTnt, "game.tnt.primed", 1.0F, 1.0F);
        // The same stack is returned, now one item smaller.
        --ammo.stackSize;
        return ammo;
    }
}
