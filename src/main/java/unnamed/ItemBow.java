/*
 * A stackable item whose use takes one from the stack unless the player builds instantly, plays a
 * sound, spawns an arrow only where the world is not remote, and counts the use.
 */
package unnamed;

public class ItemBow extends Item {
    private static final String __OBFID = "CL_00000027";

    public ItemBow() {
        this.maxStackSize = 16;
        this.setCreativeTab(CreativeTabs.tabCombat);
    }

    @Override
    public ItemStack useItem(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn) {
        // Creative players keep the stack untouched.
        if (!playerIn.abilities.instabuild) {
            --itemStackIn.stackSize;
        }
        // Pitch is 0.4 divided by a value from 0.8 to 1.2, giving about 0.33 to 0.5.
        worldIn.playSoundAt(playerIn, "random.bow", 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));

        if (!worldIn.isRemote) {
            worldIn.spawnEntity(new EntityArrow(worldIn, playerIn));
        }

        playerIn.addStat(Items.objectUseStats[getIdFromItem(this)]);
        // The same stack comes back, and its size can reach zero.
        return itemStackIn;
    }
}
