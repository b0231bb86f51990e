/*
 * Holds a float array by reference, together with a count that starts at 1 and only grows through
 * increment.
 */
package unnamed;

public class FloatArrayCounter {
   private final float[] values;
   private int counter;
   private static final String CLASS_ID = "CL_00002042";

   public FloatArrayCounter(float[] values) {
      this.values = values;
      this.counter = 1;
   }

   protected void increment() {
      ++this.counter;
   }

   public float[] getValues() {
      return this.values;
   }

   public int getCounter() {
      return this.counter;
   }
}
