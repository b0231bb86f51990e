/*
 * Two error kinds; the constructor ignores its name and index arguments.
 */
package unnamed;

public enum TokenErrorType {
   ERROR("ERROR", 0),
   INVALID_TOKEN("INVALID_TOKEN", 1);
   private static final String CLASS_ID = "CL_00001813";

   private TokenErrorType(String name, int index) {
   }
}
