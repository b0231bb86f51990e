// Stand-in for the game's block-state property: a name, the value class and the allowed values.
package unnamed;

import java.util.Collection;
import java.util.Collections;

public abstract class BlockProperty implements Property2, NamedEntry2 {
    private final String name;
    private final Class valueClass;

    protected BlockProperty(String name, Class valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    @Override
    public String getName() { return name; }

    @Override
    public Class getValueClass() { return valueClass; }

    @Override
    public Collection getAllowedValues() { return Collections.emptyList(); }

    @Override
    public String serialize(Comparable value) { return String.valueOf(value); }

    public String getValueName(Comparable value) { return serialize(value); }

    @Override
    public String toString() { return name; }

    // Properties of one name and value class are one property, so the "attached" a tripwire hook
    // sets on the string by its own property is the string's.
    @Override
    public boolean equals(Object o) { return o instanceof BlockProperty && name.equals(((BlockProperty) o).name) && valueClass == ((BlockProperty) o).valueClass; }

    @Override
    public int hashCode() { return name.hashCode() * 31 + valueClass.hashCode(); }
}
