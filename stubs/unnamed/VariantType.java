// Stand-in for the game's item variants by number: each keeps its number and name; byValue finds the one made with a
// number (null when none).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class VariantType {
    private static final Map<Integer, VariantType> byValue = new HashMap<Integer, VariantType>();

    private final int value;
    private final String name;

    public VariantType(int value, String name) {
        this.value = value;
        this.name = name;
        byValue.put(value, this);
    }

    public static VariantType byValue(int value) {
        return byValue.get(value);
    }

    public String getName() { return name; }
}
