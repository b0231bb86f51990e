// Stand-in for the game's block-state property with a set of named values: a BlockProperty whose allowed values are
// its values and whose values are written by their names.
package unnamed;

import java.util.Collection;

public abstract class NamedSet extends BlockProperty {
    protected NamedSet(String name, Class valueClass) {
        super(name, valueClass);
    }

    public abstract Collection getValues();

    @Override
    public abstract String getValueName(Comparable value);

    @Override
    public Collection getAllowedValues() {
        return getValues();
    }

    @Override
    public String serialize(Comparable value) {
        return getValueName(value);
    }
}
