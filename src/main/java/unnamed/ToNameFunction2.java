/*
 * Guava Function that maps an ItemStack to the name of the VariantType for its variant value;
 * inputs that are not ItemStacks fail the cast.
 */
package unnamed;

import com.google.common.base.Function;

final class ToNameFunction2 implements Function {
   private static final String CLASS_ID = "CL_00002172";

   public String toDisplayName(ItemStack stack) {
      return VariantType.byValue(stack.getVariant()).getName();
   }

   @Override
   public Object apply(Object input) {
      return this.toDisplayName((ItemStack)input);
   }
}
