// Stand-in for the game's attribute with a default, minimum and maximum value.
package unnamed;

public class RangedAttribute extends Attribute {
    private final double defaultValue;
    private final double minimumValue;
    private final double maximumValue;

    public RangedAttribute(Attribute parent, String name, double defaultValue, double minimumValue, double maximumValue) {
        super(parent, name);
        this.defaultValue = defaultValue;
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
    }
}
