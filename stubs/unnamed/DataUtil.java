package unnamed;

// Stand-in for the helper that boxes a value for an entity's watched data.
public class DataUtil {
    public static Integer wrap(int value) {
        return Integer.valueOf(value);
    }
}
