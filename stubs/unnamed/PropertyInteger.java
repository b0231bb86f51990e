// Stand-in for the game's whole-number block-state property: allows every value from min to max.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PropertyInteger extends Property {
    protected PropertyInteger(String name, int min, int max) {
        super(name, Integer.class, range(min, max));
    }

    private static List range(int min, int max) {
        List values = new ArrayList();
        for (int i = min; i <= max; i++) values.add(Integer.valueOf(i));
        return values;
    }

    public static PropertyInteger create(String name, int min, int max) {
        return new PropertyInteger(name, min, max);
    }
}
