/*
 * Maps an ItemStack to the unlocalized colour name chosen by its damage value.
 */
package unnamed;

import com.google.common.base.Function;

final class ColorNameFunction implements Function
{
    private static final String CLASS_ID = "CL_00002175";

    public String getDisplayName(final ItemStack stack)
    {
        return DyeColor2.byMetadata(stack.getItemDamage()).getUnlocalizedName();
    }

    @Override
    public Object apply(Object in)
    {
        // Any input other than an ItemStack fails on this cast.
        return this.getDisplayName((ItemStack) in);
    }
}
