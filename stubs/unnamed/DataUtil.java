// Stand-in for the helper that boxes a value for an entity's watched data.
package unnamed;

public class DataUtil {
    public static Integer wrap(int value) {
        return Integer.valueOf(value);
    }
}
