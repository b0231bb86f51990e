// Stand-in for the game's key binding: a description, a default key and the current key; every
// binding made is kept so the key-to-binding table can be rebuilt.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyBinding {
    private static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();
    private static final Map<Integer, KeyBinding> BY_CODE = new HashMap<Integer, KeyBinding>();

    private final String keyDescription;
    private final int defaultKeyCode;
    private final String keyCategory;
    private int keyCode;
    private boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyDescription = description;
        this.defaultKeyCode = keyCode;
        this.keyCode = keyCode;
        this.keyCategory = category;
        ALL.add(this);
        BY_CODE.put(keyCode, this);
    }

    public String getKeyCategory() {
        return keyCategory;
    }

    public String getKeyDescription() {
        return keyDescription;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public boolean isKeyDown() {
        return pressed;
    }

    public boolean isPressed() {
        return pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    public int getDefaultKeyCode() {
        return defaultKeyCode;
    }

    /** Rebuilds the key-to-binding table from every binding's current key. */
    public static void resetKeyBindingArrayAndHash() {
        BY_CODE.clear();
        for (KeyBinding binding : ALL) {
            BY_CODE.put(binding.keyCode, binding);
        }
    }

    public static KeyBinding getByKeyCode(int keyCode) {
        return BY_CODE.get(keyCode);
    }
}
