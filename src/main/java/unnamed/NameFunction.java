package unnamed;

import com.google.common.base.Function;

final class NameFunction implements Function {

   private static final String __OBFID = "CL_00002167";


   public String extractName(ItemStack stack) {
      return TreeType.fromItem(stack.getItem()).getName();
   }

   @Override
   public Object apply(Object input) {
      return this.extractName((ItemStack)input);
   }

}
