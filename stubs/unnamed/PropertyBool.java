// Stand-in for the game's true/false block-state property.
package unnamed;

import java.util.Arrays;

public class PropertyBool extends Property {
    protected PropertyBool(String name) {
        super(name, Boolean.class, Arrays.asList(Boolean.TRUE, Boolean.FALSE));
    }

    public static PropertyBool create(String name) {
        return new PropertyBool(name);
    }
}
