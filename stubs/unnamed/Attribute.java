// Stand-in for the game's entity attribute: a parent and a name.
package unnamed;

public class Attribute {
    private Attribute parent;
    private String name;

    public Attribute(Attribute parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
