/*
 * Supplies the fixed name string "vanilla" through a static method.
 */
package unnamed;

public class VanillaTypes {
    private static final String CLASS_ID = "CL_00001460";

    public static String getVanillaName() {
        return "vanilla";
    }
}
