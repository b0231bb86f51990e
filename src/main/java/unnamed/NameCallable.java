/*
 * Callable whose result depends on which constructor built it: each constructor sets exactly one
 * of the three fields and leaves the others null. call checks outer, then source, then falls back
 * to target's name, and getResult just runs call.
 */
package unnamed;

import java.util.concurrent.Callable;

class NameCallable implements Callable {
   private static final String classId = "CL_00002153";
   public static final String CLASS_ID = "CL_00000636";
   final NamedObject target;
   final Minecraft outer;
   final Entity source;

   NameCallable(NamedObject target) {
      this.target = target;
      this.outer = null;
      this.source = null;
   }

   NameCallable(Minecraft outer) {
      this.target = null;
      this.outer = outer;
      this.source = null;
   }

   NameCallable(Entity entity) {
      this.target = null;
      this.outer = null;
      this.source = entity;
   }

   public String getName() {
      // Only reached from call when outer and source are both null, which holds only after the
      // NamedObject constructor sets target.
      return this.target.getName();
   }

   public Object getResult() {
      return this.call();
   }

   @Override
   public Object call() {
      if (this.outer != null) {
         return this.outer.infoProvider.getValue().toString();
      }
      if (this.source != null) {
         return this.source.getName();
      }
      return this.getName();
   }
}
