package unnamed;

/**
 * A module that belongs to another one, named by {@code parentName}: the manager joins it to that
 * module, which switches it on while it is enabled (see {@link Module#selectSubmodule}).
 */
public class Submodule extends Module {
    private final String parentName;

    public Submodule(String name, String parentName) {
        super(name, null, false);
        this.parentName = parentName;
    }

    public String getParentName() {
        return parentName;
    }
}
