// Stand-in for one attribute entry of the game's entity-properties packet: name, base value and modifiers.
package unnamed;

import java.util.Collection;

public class AttributeSnapshot {
    private String name;
    private double baseValue;
    private Collection modifiers;

    public String getName() {
        return name;
    }

    public double getBaseValue() {
        return baseValue;
    }

    public Collection getModifiers() {
        return modifiers;
    }
}
