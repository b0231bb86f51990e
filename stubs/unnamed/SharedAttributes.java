// Stand-in for the shared entity attributes under another name; the same attributes as Attributes.
package unnamed;

public class SharedAttributes {
    public static final Attribute attributeType = Attributes.FOLLOW_RANGE;
    public static final Attribute maxHealth = Attributes.MAX_HEALTH;
}
