package unnamed;

import com.google.common.base.Function;

final class ItemNameFunction2 implements Function {
    private static final String CLASS_ID = "CL_00002162";

    public String getItemName(ItemStack itemStack)
    {
        return ItemLookup.lookup(itemStack.getLookupKey()).getName();
    }

    @Override
    public Object apply(Object object)
    {
        return this.getItemName((ItemStack)object);
    }
}
