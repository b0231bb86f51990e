// Stand-in for the game's data upgrader: names the class it can upgrade and the current version; fix hands the value
// back unchanged.
package unnamed;

public class DataFixer {
    public static final Class fixableClass = BlockState.class;
    public static final int version = 0;

    public static Object fix(Object value, int version) {
        return value;
    }
}
