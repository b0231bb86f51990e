// Stand-in for one attribute in an attribute sync message: keeps the message, the attribute name, base value and modifiers.
// It is the entry the client's handler reads as an AttributeSnapshot.
package unnamed;

import java.util.Collection;

public class AttributeEntry extends AttributeSnapshot {
    private final AttributeSetData owner;
    private final String name;
    private final double baseValue;
    private final Collection modifiers;

    public AttributeEntry(AttributeSetData owner, String name, double baseValue, Collection modifiers) {
        this.owner = owner;
        this.name = name;
        this.baseValue = baseValue;
        this.modifiers = modifiers;
    }
    public String getName() { return name; }
    public double getBaseValue() { return baseValue; }
    public Collection getModifiers() { return modifiers; }
}
