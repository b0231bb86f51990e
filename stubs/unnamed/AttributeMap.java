// Stand-in for the game's set of an entity's attributes: keeps an instance per attribute name (matched in any
// case) and the instances marked changed.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class AttributeMap {
    // The names are the keys of the first-commit CaseInsensitiveMap.
    private final Map<String, AttributeInstance> byName = new CaseInsensitiveMap();
    private final Set<AttributeInstance> dirty = new LinkedHashSet<AttributeInstance>();

    public AttributeInstance getAttributeInstanceByName(String name) {
        return byName.get(name);
    }

    public AttributeInstance getAttributeInstance(Attribute attribute) {
        return byName.get(attribute.getName());
    }

    /** Adds an instance for the attribute under its name and returns it. */
    public AttributeInstance registerAttribute(Attribute attribute) {
        AttributeInstance instance = new AttributeInstance(attribute);
        instance.map = this; // A change marks it changed here.
        byName.put(attribute.getName(), instance);
        return instance;
    }

    public Collection<AttributeInstance> getAllAttributes() {
        return byName.values();
    }

    public Set<AttributeInstance> getDirtyAttributes() {
        return dirty;
    }
}
