/*
 * Acts as a Guava Function that maps an ItemStack to the unlocalized name of the block BlockLookup
 * finds for its item.
 */
package unnamed;

import com.google.common.base.Function;

final class PropertyNameFunction implements Function {
    private static final String classTag = "CL_00002170";

    public String describe(ItemStack is) {
        return BlockLookup.getBlockFromItem(is.getItem()).getUnlocalizedName();
    }

    @Override
    public Object apply(final Object is) {
        return describe((ItemStack)is);
    }
}
