// Stand-in for the game's kinds of ray-trace hit.
package unnamed;

public enum HitType implements Nameable {
    BLOCK("block"),
    ENTITY("entity");

    private final String name;

    HitType(String name) {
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
