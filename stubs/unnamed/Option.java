// Stand-in for the game's configurable shader option: name, description, value and allowed values;
// options are numbered in the order they are made.
package unnamed;

public class Option {
    private static int count;

    private final String name;
    private final String description;
    private String value;
    private final String[] values;
    private final String pathValue;
    private final String path;
    private final int ordinal;

    public Option(String name, String description, String value, String[] values, String pathValue, String path) {
        this.name = name;
        this.description = description;
        this.value = value;
        this.values = values;
        this.pathValue = pathValue;
        this.path = path;
        this.ordinal = count++;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int ordinal() {
        return ordinal;
    }

    /** The key of the option's label: its name. */
    public String getLabelKey() {
        return name;
    }

    public String getUnlocalizedName() {
        return name;
    }

    public String getUnlocalizedDescription() {
        return description;
    }
}
