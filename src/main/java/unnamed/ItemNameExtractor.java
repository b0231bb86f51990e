/*
 * Guava Function mapping an ItemStack to its item's registered name; apply casts its input, so
 * other types throw ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;

final class ItemNameExtractor implements Function
{
private static final String CLASS_ID = "CL_00002166";

    public String extractName(ItemStack stack)
    {
        return ItemNames.lookup(stack.getItem()).getName();
    }

    @Override
    public Object apply(Object input)
    {
        return this.extractName((ItemStack)input);
    }
}
