/*
 * Maps an item stack to a name by adding 4 to its damage value and looking up the TreeType with
 * that id, so damage 0 selects id 4.
 */
package unnamed;

import com.google.common.base.Function;

final class ComponentNameFunction implements Function {
   private static final String CLASS_ID = "CL_00002164";

   public String extractString(ItemStack stack) {
      return TreeType.fromId(stack.getItemDamage() + 4).getName();
   }

   @Override
   public Object apply(Object input) {
      return this.extractString((ItemStack)input);
   }
}
