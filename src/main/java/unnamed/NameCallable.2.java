package unnamed;

import java.util.concurrent.Callable;

/**
 * Supplies the string form of the outer object's infoProvider value.
 */
class NameCallable implements Callable {
   public static final String CLASS_ID = "CL_00000636";
   final Minecraft outer;

   NameCallable(Minecraft outer) {
      this.outer = outer;
   }

   @Override
   public String call() {
      return this.outer.infoProvider.getValue().toString();
   }

   public Object getResult() {
      return this.call();
   }
}
