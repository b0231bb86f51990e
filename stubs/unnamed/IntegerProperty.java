// Stand-in for the game's whole-number block-state property under another name: allows every value from min to max.
package unnamed;

public class IntegerProperty extends PropertyInteger {
    protected IntegerProperty(String name, int min, int max) {
        super(name, min, max);
    }

    public static IntegerProperty create(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }
}
