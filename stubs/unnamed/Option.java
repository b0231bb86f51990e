// Stand-in for the game's configurable shader option: name, description, value and allowed values.
package unnamed;

public class Option {
    private final String name;
    private final String description;
    private String value;
    private final String[] values;
    private final String pathValue;
    private final String path;

    public Option(String name, String description, String value, String[] values, String pathValue, String path) {
        this.name = name;
        this.description = description;
        this.value = value;
        this.values = values;
        this.pathValue = pathValue;
        this.path = path;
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

    public String getUnlocalizedName() {
        return name;
    }

    public String getUnlocalizedDescription() {
        return description;
    }
}
