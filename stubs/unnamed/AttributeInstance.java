// Stand-in for the game's entity attribute value.
package unnamed;

public interface AttributeInstance {
    public void removeAllModifiers() {}
    public void applyModifier(AttributeModifier arg) {}
    public float getValue() { return 0.0F; }
    public Object getAttributeValue() { return null; }
    public Attribute getAttribute() { return null; }
    public Object getBaseValue() { return null; }
    public Object getModifiers() { return null; }
}
