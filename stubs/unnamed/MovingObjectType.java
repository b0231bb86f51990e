// Stand-in for the game's kinds of ray-trace hit, under a second name.
package unnamed;

public enum MovingObjectType implements Nameable {
    BLOCK("block"),
    ENTITY("entity");

    private final String name;

    MovingObjectType(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }

}
