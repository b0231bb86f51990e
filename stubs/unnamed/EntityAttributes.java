// Stand-in for the shared entity attributes under another name; the same attributes as Attributes.
package unnamed;

public class EntityAttributes {
    public static final Attribute followRangeAttribute = Attributes.FOLLOW_RANGE;
}
