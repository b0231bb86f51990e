/*
 * Immutable holder of a direction, an index, a label and a shape, all public final fields set once
 * by the constructor, with DEFAULT being a null Direction.
 */
package unnamed;

public class SettingEntry {
    public static final Direction DEFAULT = null;
    public final Direction direction;
    public final int index;
    public final String label;
    public final Shape shape;
    private static final String classId = "CL_00002508";

    public SettingEntry(Direction direction, int index, String label, Shape shape) {
        this.direction = direction;
        this.index = index;
        this.label = label;
        this.shape = shape;
    }
}
