/*
 * Guava function mapping an item stack to the name of the flower type made from yellow and the
 * stack's damage value.
 */
package unnamed;

import com.google.common.base.Function;

final class FlowerNameFunction
        implements Function
{
    private static final String sourceTag = "CL_00002177";

    public String getColorName(ItemStack stack)
    {
        return FlowerType.create(DyeColor.YELLOW, stack.getDamageValue()).getName();
    }

    @Override
    public Object apply(Object input)
    {
        return this.getColorName((ItemStack)input);
    }
}
