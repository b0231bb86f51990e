/*
 * When the player stops using this item, one is used up unless the player builds instantly. A
 * sound plays at pitch 0.4/(0.8 to 1.2), about 0.33 to 0.5, the server spawns an Arrow, and a use
 * stat is counted.
 */
package unnamed;

public class BowItem extends Item
{
	private static final String __OBFID = "CL_00000069";
	public BowItem()
	{
		this.maxStackSize = 16;
		this.setCreativeTab(CreativeTabs.COMBAT);
	}
    @Override
	public ItemStack onPlayerStoppedUsing(ItemStack stack, BaseLevel world, EntityPlayer player)
    {
        if (!player.abilities.instabuild)
        {
            --stack.stackSize;
        }
        world.playSoundAt(player, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));

        if (!world.isRemote)
        {
            world.spawnEntity(new Arrow(world, player));
        }

        player.addStat(Items.objectUseStats[Item.getIdFromItem(this)]);
        return stack;
    }
}
