// Stand-in for the game's true/false block-state property under a second name.
package unnamed;

public class BooleanProperty extends PropertyBool {
    protected BooleanProperty(String name) {
        super(name);
    }

    public static BooleanProperty create(String name) {
        return new BooleanProperty(name);
    }

    public static BooleanProperty of(String name) {
        return new BooleanProperty(name);
    }
}
