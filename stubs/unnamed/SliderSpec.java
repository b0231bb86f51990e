// Stand-in for the game's description of a value slider in a settings list: code, label and enabled.
package unnamed;

public class SliderSpec extends ConfigEntry {
    public SliderSpec(int code, String label, boolean enabled) {
        super(code, label, enabled);
    }
}
