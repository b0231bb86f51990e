// Stand-in for the game's attribute value on an entity: keeps its attribute, base value and the modifiers applied to it.
package unnamed;

import java.util.*;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;
    private final List<AttributeModifier> modifiers = new ArrayList<AttributeModifier>();
    // The map it is registered in, whose changed set a change joins.
    AttributeMap map;

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
    }

    public Attribute getAttribute() {
        return this.attribute;
    }

    public double getBaseValue() {
        return this.baseValue;
    }

    public void setBaseValue(double value) {
        this.baseValue = value;
        changed();
    }

    public double getValue() {
        return this.baseValue;
    }

    public double getAttributeValue() {
        return this.baseValue;
    }

    public void applyModifier(AttributeModifier modifier) {
        this.modifiers.add(modifier);
        changed();
    }

    private void changed() {
        if (this.map != null) {
            this.map.getDirtyAttributes().add(this);
        }
    }

    public void removeAllModifiers() {
        this.modifiers.clear();
    }

    public Collection<AttributeModifier> getModifiers() {
        return this.modifiers;
    }
}
