// Stand-in for the game's fishing rod: its use reels in the user's hook when one is out (the first-commit
// FishHook.reelIn), and otherwise casts a new hook from the user on a server world.
package unnamed;

public class FishingRodItem extends Item {
    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
        if (player.fishHook != null) player.fishHook.reelIn();
        else if (!world.isRemote && player instanceof PlayerEntity) world.spawnEntityInWorld(new FishHook(world, (PlayerEntity) player));
        return stack;
    }
}
