// Stand-in for the game's block-state property base: a name, the value class and a fixed list of allowed values.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Property extends BlockProperty {
    private final List allowed;

    public Property(String name, Class valueClass, Collection allowedValues) {
        super(name, valueClass);
        this.allowed = Collections.unmodifiableList(new ArrayList(allowedValues));
    }

    @Override
    public Collection getAllowedValues() { return allowed; }
}
