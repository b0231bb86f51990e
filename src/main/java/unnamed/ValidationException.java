/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public class ValidationException extends Exception {
   private static final String CLASS_ID = "CL_00000599";

   public ValidationException(String message) {
      super(message);
   }
}
