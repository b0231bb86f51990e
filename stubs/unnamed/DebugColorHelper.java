// Stand-in for the game's shader/debug option holder: plain option values, the face shading used with ambient
// occlusion, a translation lookup that falls back to the given default, and a GL error check that does nothing.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class DebugColorHelper {
    public static boolean enabled = true;
    public static float sliderValue = 1.0F;
    public static boolean enabledToggle = true;
    public static boolean alternateToggle;
    public static float multiplierValue = 1.0F;
    public static float scaleValue = 1.0F;
    public static float speedValue = 1.0F;
    public static boolean inverted;
    public static boolean smoothToggle = true;
    public static boolean cloudToggle = true;
    public static final Label labelSource = new Label("Default");

    /** Face shading under ambient occlusion: bottom, north/south, east/west. */
    public static float downAo = 0.5F;
    public static float northSouthAo = 0.8F;
    public static float eastWestAo = 0.6F;

    private static final Map<String, String> translations = new HashMap<String, String>();

    private DebugColorHelper() {
    }

    public static String getDefaultLabel(Object option) {
        return String.valueOf(option);
    }

    /** The translation kept for the key, or the fallback. */
    public static String translate(String key, String fallback) {
        String value = translations.get(key);
        return value != null ? value : fallback;
    }

    /** No GL in the stand-in, so there is no error to check. */
    public static void checkError(String location) {
    }

    /** A named label. */
    public static class Label {
        private final String label;

        public Label(String label) {
            this.label = label;
        }

        public String getLabel() { return label; }
    }
}
