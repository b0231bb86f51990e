/*
 * Guava Function that maps an ItemStack to "wet" when the lowest bit of its metadata is set and to
 * "dry" otherwise.
 */
package unnamed;

import com.google.common.base.Function;

final class WetnessFunction
    implements Function
{

    public String getWetDescription(ItemStack stack)
    {
        return (stack.getMetadata() & 1) != 1 ? "dry" : "wet";
    }

    @Override
    public Object apply(Object input)
    {
        return getWetDescription((ItemStack)input);
    }

    private static final String classId = "CL_00002163";
}
