package unnamed;

import com.google.common.base.Function;

final class ItemNameFunction implements Function
{
    private static final String __OBFID = "CL_00002173";

    /**
     * The stack's damage value is used as the registry id for the name lookup.
     */
    public String getItemName(ItemStack item)
    {
        return Item.getItemById(item.getItemDamage()).getName();
    }

    @Override
    public Object apply(Object input)
    {
        return this.getItemName((ItemStack)input);
    }
}
