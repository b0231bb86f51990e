/*
 * Item in the MISC tab. On right click it uses one from the stack unless the player has
 * instabuild, plays a sound, spawns an ArrowEntity where the world is not remote, and records a
 * use stat.
 */
package unnamed;

/**
 * Represents an item that can be thrown.
 */
public class ThrowableItem extends Item {
    private static final String registryKey = "CL_00000028";

    public ThrowableItem() {
        this.setCreativeTab(CreativeTabs.MISC);
    }

    @Override
    public boolean isEnchantable(ItemStack item) {
        return true;
    }

    @Override
    public ItemStack onItemRightClick(ItemStack item, World world, PlayerEntity player) {
        if (!player.abilities.instabuild) {
            --item.stackSize;
        }

        // The pitch is 0.4 divided by a value from 0.8 to 1.2, so it falls between about 0.33 and
        // 0.5.
        world.playSoundAt(player, "random.bow", 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));

        if (!world.isRemote) {
            world.spawnEntity(new ArrowEntity(world, player));
        }

        player.addStat(Items2.ITEM_USED[Item.getId(this)]);
        return item;
    }
}
