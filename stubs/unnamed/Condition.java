// Stand-in for the texture kept by a baked model view (ListHolder): keeps its name.
package unnamed;

public class Condition {
    private final String name;

    public Condition(String name) {
        this.name = name;
    }
}
