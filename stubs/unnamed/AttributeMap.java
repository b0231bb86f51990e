// Stand-in for the game's set of an entity's attributes: keeps an instance per attribute name and the instances
// marked changed.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class AttributeMap {
    private final Map<String, AttributeInstance> byName = new LinkedHashMap<String, AttributeInstance>();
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
