// Stand-in for the game's whole-number block-state property under another name: allows every value from min to max.
package unnamed;

public class IntProperty extends PropertyInteger {
    protected IntProperty(String name, int min, int max) {
        super(name, min, max);
    }

    public static IntProperty create(String name, int min, int max) {
        return new IntProperty(name, min, max);
    }
}
