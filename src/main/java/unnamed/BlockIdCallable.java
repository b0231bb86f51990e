/*
 * Callable that describes a block as text: its numeric ID, its name and its class name. If
 * building that string throws, it falls back to the ID alone.
 */
package unnamed;

import java.util.concurrent.Callable;

class BlockIdCallable implements Callable {
   private static final String classId = "CL_00000142";

   final Block2 block;
   final BaseLevel level;

   BlockIdCallable(BaseLevel level, Block2 block) {
      this.level = level;
      this.block = block;
   }

   @Override
   public String call() {
      try {
         return String.format("ID #%d (%s // %s)",
            Integer.valueOf(Block2.getIdFromBlock(this.block)),
            this.block.getName(),
            this.block.getClass().getCanonicalName());
      } catch (Throwable e) {
         // The fallback uses only the numeric ID, so it needs neither getName nor the class-name
         // lookup.
         return "ID #" + Block2.getIdFromBlock(this.block);
      }
   }
}
