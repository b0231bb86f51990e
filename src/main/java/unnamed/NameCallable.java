package unnamed;

import java.util.concurrent.Callable;

class NameCallable implements Callable {
   private static final String classId = "CL_00002153";
   final NamedObject target;

   NameCallable(NamedObject target) {
      this.target = target;
   }

   public String getName() {
      return this.target.getName();
   }

   @Override
   public Object call() {
      // Reads the name on every call; nothing is cached.
      return this.getName();
   }
}
