/*
 * Immutable holder that pairs an integer code with a label and an enabled flag, all fixed at
 * construction and only read through the getters.
 */
package unnamed;

public class ConfigEntry {
    private final int code;
    private final String label;
    private final boolean enabled;
    private static final String classId = "CL_00001945";

    public ConfigEntry(int code, String label, boolean enabled) {
        this.code = code;
        this.label = label;
        this.enabled = enabled;
    }

    public int getCode() {
        return this.code;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
