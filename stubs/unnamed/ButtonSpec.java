// Stand-in for the game's description of an on/off button in a settings list: code, label, enabled, and a description.
package unnamed;

public class ButtonSpec extends ConfigEntry {
    private final String description;

    public ButtonSpec(int code, String label, boolean enabled, String description) {
        super(code, label, enabled);
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
